package app.transaction

/** Outcome recorded on the billing transaction trace. */
enum class TransactionStatus { SUCCESS, TRANSACTION_FAIL }
