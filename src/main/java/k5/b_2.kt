package k5

/** The decompiled name of Gson's field-name annotation: joined to the served library class. */
typealias b_2 = com.google.gson.annotations.SerializedName
