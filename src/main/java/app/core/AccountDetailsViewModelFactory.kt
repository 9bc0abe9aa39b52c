/*
 * Gives the view model provider an account details view model built on the two repositories it
 * holds.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the account details view model with its two repositories.
 */
class AccountDetailsViewModelFactory(
    private val accountDetailsRepository: AccountDetailsRepository,
    private val resetPasswordRepository: ResetPasswordRepository
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored; any request yields this view model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AccountDetailsViewModel(accountDetailsRepository, resetPasswordRepository) as T
}
