/*
 * Contract interface over BaseContract, nesting a second contract that also extends it.
 */
package contracts

interface ProviderContract : BaseContract {
    interface NestedProviderContract : BaseContract
}
