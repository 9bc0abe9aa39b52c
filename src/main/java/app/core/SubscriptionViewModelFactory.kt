package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the subscription view model with the store's prices and the back end's subscription
 * creation.
 */
class SubscriptionViewModelFactory(
    private val repository: ValueSource,
    private val createUserSubscriptionRepository: CreateUserSubscriptionRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SubscriptionViewModel(repository, createUserSubscriptionRepository) as T
}
