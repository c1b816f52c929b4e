package pose

/**
 * The guide lines (pose angles) that the guide line view can draw over a swing frame. [id] (also
 * read as [value]) indexes the on/off flags kept for each line; options 0..9 are the rows the
 * guide line screen lists, SHOULDER and HIP are drawn only by the view.
 */
enum class PoseAngleType(val id: Int) {
    STANCE(0),
    HEAD_START(1),
    HEAD_CURRENT(2),
    SPINE(3),
    ROTATION_DEGREE(4),
    SPINE_DEGREE(5),
    V_ZONE(6),
    HIP_VERTICAL(7),
    ADDRESS_BODY_SHAPE(8),
    MANUAL_DRAW(9),
    SHOULDER(10),
    HIP(11);

    val value: Int get() = id
}
