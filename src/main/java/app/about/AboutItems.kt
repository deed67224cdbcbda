package app.about

/** A row of the About screen that opens a web page. */
class LinkItem(val url: String) : AboutSectionModel.Item

/** The row of the About screen that opens the Donate screen. */
object DonateItem : AboutSectionModel.Item
