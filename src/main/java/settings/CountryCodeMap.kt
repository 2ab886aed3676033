package settings

import java.util.Locale

/** Country names (English) to ISO codes; "Worldwide" has no code. */
object CountryCodeMap {
    @JvmField
    val countryCodes: Map<String, String> = LinkedHashMap<String, String>().apply {
        put("Worldwide", "")
        for (code in Locale.getISOCountries()) put(Locale("", code).getDisplayCountry(Locale.ENGLISH), code)
    }
}
