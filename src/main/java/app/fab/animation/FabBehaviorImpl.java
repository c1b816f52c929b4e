/*
 * Final subclass of b_2 that declares nothing and inherits all its behavior.
 */
package app.fab.animation;

import com.google.android.material.floatingactionbutton.b_2;

public final class FabBehaviorImpl extends b_2 {}
