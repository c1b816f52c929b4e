/*
 * Empty marker type; HiltFragmentBase casts its component object to it when attached.
 */
package app.action;

public interface FragmentInjector {}
