package app.settings

/** The night push switch (NightPushNotificationSettings) under the name the notification screen uses. */
typealias NightPushSettings = NightPushNotificationSettings
