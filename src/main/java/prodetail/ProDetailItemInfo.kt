package prodetail

/** The pro detail's club item, under the name this package's users import. */
typealias ProDetailItemInfo = app.pro.detail.ProDetailItemInfo
