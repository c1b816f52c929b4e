/*
 * Error subclass with an optional message, so catch blocks for Exception do not catch it.
 */
package app.error

class AppError(message: String?) : Error(message)
