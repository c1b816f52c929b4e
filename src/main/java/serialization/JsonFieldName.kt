package serialization

/** JSON field-name marker: Gson's SerializedName under the name the model classes use. */
typealias JsonFieldName = com.google.gson.annotations.SerializedName
