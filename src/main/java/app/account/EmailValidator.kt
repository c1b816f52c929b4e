/*
 * Lets app.account code use validation.EmailValidator by its short name.
 */
package app.account

typealias EmailValidator = validation.EmailValidator
