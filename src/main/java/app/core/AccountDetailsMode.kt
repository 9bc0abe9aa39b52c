package app.core

/**
 * What the account details screen is doing: creating an account, editing it or showing it.
 */
enum class AccountDetailsMode {
    CREATE, EDIT, VIEW
}
