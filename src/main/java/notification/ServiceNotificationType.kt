package notification

/** The service notification switches: the service as a whole, AI coach messages and notices. */
enum class ServiceNotificationType { SERVICE, AI_COACH, NOTICE }

/** The notification switch a change names (ServiceNotificationType). */
typealias NotificationType = ServiceNotificationType
