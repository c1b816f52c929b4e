/*
 * Turns each billing UI state emitted by the view model into screen changes on the activity. These
 * changes include hiding or showing the payment loading overlay, showing result dialogs and
 * finishing. After a state is handled, the state is written back to NONE, so each emission acts
 * only once. For the purchase-update loading state, a timeout coroutine is also started, and its
 * job is stored on the activity.
 */
package app.billing.coroutine

import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import app.dialog.DialogFactory
import app.dialog.DialogButton
import app.view2.makeVisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import app.subscribe.LoadState
import billing.BillingSubscriptionType

internal suspend fun BillingClientActivity.collectPurchaseUpdateResultState() {
       billingViewModel.uiState.collect { state ->
            when (state) {
                LoadState.SUCCESS -> {
                    hideLoading()

                    // A plan change gets a confirmation dialog that finishes with a result when
                    // dismissed. Every other purchase type gets the welcome dialog.
                    when (purchaseType) {
                        BillingSubscriptionType.CHANGE_PLAN -> {
                            DialogFactory.showConfirmDialog(
                                messageRes = R.string.subscribe_payment_change,
                                fragmentManager = supportFragmentManager,
                                tag = "showSubscribePaymentChangeDialog",
                                onDismissListener = { finishWithResult() },
                            )
                        }

                        else -> {
                            showSubscribeWelcomeDialog()
                        }
                    }
                }

                // These loading states belong to other screens' work, so here they only hide the
                // loading view.
                LoadState.LOADING_WELCOME_SUBSCRIPTION_EVENT,
                LoadState.LOADING_INITIAL_DATA -> {
                    hideLoading()
                }

                LoadState.LOADING_PURCHASE_UPDATE_RESULT -> {
                    val loadingWithBall = binding.loadingView
                    // The visibility check stops a repeated loading state from restarting the
                    // animation and message.
                    if (!loadingWithBall.isVisible) {
                        loadingWithBall.setMessageResId(R.string.billing_payment_loading)
                        loadingWithBall.startAnimation()
                        loadingWithBall.makeVisible()
                    }

                    binding.contentView.apply {
                        makeVisible()
                        // Consumes clicks on the overlay while the payment is loading
                        setOnClickListener { }
                    }


                    // If the binding has no lifecycle owner, no timeout starts and the stored job
                    // becomes null.
                    backgroundLoadingJob = binding.lifecycleOwner?.lifecycleScope?.launch{
                        ShowLoadingTimeoutCoroutine(this@collectPurchaseUpdateResultState).run()
                    }
                }

                LoadState.ERROR_PURCHASE_UPDATE -> {
                    hideLoading()

                    // The close button finishes without a result, while dismissing the dialog
                    // finishes with one.
                    DialogFactory.showConfirmDialog(
                        messageRes = R.string.billing_result_failed_msg,
                        confirmComponent = DialogButton(text = R.string.cencelled_close) { finish() },
                        fragmentManager = supportFragmentManager,
                        tag = "showPurchaseListFetchError",
                        onDismissListener = { finishWithResult() },
                    )

                }

                LoadState.ERROR_STORE -> {
                    hideLoading()
                    DialogFactory.showInfoDialog(
                        titleRes = R.string.purchases_not_found_title,
                        messageRes = R.string.purchases_not_found_message,
                        fragmentManager = supportFragmentManager,
                        tag = "showStoreErrorDialog"
                    )
                }

                LoadState.ERROR_DATA_SYNC -> {
                    hideLoading()
                    DialogFactory.showInfoDialog(
                        titleRes = R.string.purchases_still_processing_title,
                        messageRes = R.string.purchases_not_found_message,
                        fragmentManager = supportFragmentManager,
                        tag = "showDataSyncErrorDialog"
                    )
                }

                LoadState.ERROR_PURCHASE_SELECTION -> {
                    hideLoading()
                    showPurchaseSelectionError()
                }

               // Returning here skips the reset below. Without it, the NONE written by the reset
               // would trigger yet another write.
               LoadState.NONE -> return@collect

               else -> {
                   hideLoading()
               }
            }


            // This reset makes every handled state one-shot, so later collection does not show the
            // same dialog again.
            billingViewModel.setUiState(LoadState.NONE)
        }
    }
