package extras

import arguments.ArgumentKeyOwner

/**
 * Intent extra keys of the start screens: ServiceState carries the ServiceStateResult from the
 * splash screen to ServiceErrorActivity.
 */
enum class IntentExtraKey(override val value: String) : ArgumentKeyOwner {
    ServiceState("service_state"),
}
