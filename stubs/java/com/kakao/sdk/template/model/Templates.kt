// Stand-in for the Kakao SDK (template models): the feed message the app builds for sharing.
package com.kakao.sdk.template.model

interface DefaultTemplate

class Link(val webUrl: String? = null, val mobileWebUrl: String? = null)

class Content(val title: String, val imageUrl: String? = null, val link: Link, val description: String? = null)

class Button(val title: String, val link: Link)

class FeedTemplate(val content: Content, val buttons: List<Button>? = null) : DefaultTemplate
