package android.support.v7.app;

/**
 * Stand-in for appcompat's ActionBar, which no registry here serves.
 * The calculator fragments only declare fields of this type and call nothing on it.
 */
public abstract class ActionBar {
}
