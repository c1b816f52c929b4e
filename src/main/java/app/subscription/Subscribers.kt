package app.subscription

/** The push topics (topic.TopicSubscriber, topic.NoticeSubscriber) under the names the notification steps import. */
typealias TopicSubscriber = topic.TopicSubscriber
typealias NoticeSubscriber = topic.NoticeSubscriber
