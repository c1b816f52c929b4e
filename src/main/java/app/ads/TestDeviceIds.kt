/*
 * Device IDs that are registered as Mobile Ads test devices when initialization runs in a debug or
 * verbose build.
 */
package app.ads

internal object TestDeviceIds {

    val ids = listOf(
        "2B8A39B3E5138396EDFAB7B649EE0764",
        "48EFEC5976E74360FF77C2C0358946AD",
        "CE14B76920C677606FE8D25459236C22",
        "98124028D2B8EADC4CB4BDD70DF2232A",
        "D5FF5AE49BFAB65EF3F7E2045C299CBF",
        "53F20A76A3B299801FC671824F6DD92C"
    )

}
