/*
 * Empty marker type; ActivityInjectionListener case 0 casts the activity's component to it.
 */
package app.usersetting;

public interface ActivityInjector {}
