package app.core

/** The marker of a value that can be called as a function returning R (what app.reflect.Function extends). */
public interface FunctionType<out R>
