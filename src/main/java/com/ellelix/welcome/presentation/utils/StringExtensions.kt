/*
 * Extension functions that validate user-entered names, passwords, emails, MAC addresses and
 * codes, normalise text, convert hex, and build bold HTML Spanned messages. Length limits, the hex
 * radix and the default ambient name come from a ResourceProvider that is resolved once through
 * Koin into a top-level property. Koin must already be started when code from this file is first
 * used, because that property is set up on first use.
 */
package com.ellelix.welcome.presentation.utils

import android.text.Spanned
import android.util.Patterns
import androidx.core.text.HtmlCompat
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.orZero
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.entity.Automation
import java.text.Normalizer
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The anonymous KoinComponent exists only to reach inject(); reading rp right away resolves the
 * lazy delegate at once, so one provider is shared by every function here.
 */
val resourceProvider: ResourceProvider =
    object : KoinComponent {
        val rp: ResourceProvider by inject()
    }.rp

/**
 * Null-safe: two nulls count as equal, and a single null gives false.
 */
fun String?.equalsIgnoreCase(other: String?) =
    this.equals(other, true)

/** returns null if string is null or empty */
fun String?.takeIfNotNullOrEmpty(): String? =
    this?.ifEmpty { null }

/** returns 0 if invalid */
fun String?.toIntOrZero(): Int =
    this?.toIntOrNull().orZero()

/**
 * Only null is replaced; an empty string is returned as it is.
 */
fun String?.orUnknown() = this ?: Automation.PhysicalStatus.UNKNOWN.description

/** Check the maximum length, NB took account the special characters */
fun String?.checkAsciiLength() =
    this != null && getAsciiLength() <= resourceProvider.getInteger(R.integer.max_ascii_length)

/** Check the maximum length, NB took account the special characters */
fun String?.checkRemoteAsciiLength() =
    this != null && getAsciiLength() <= resourceProvider.getInteger(R.integer.max_remote_ascii_length)

/** Check the maximum length, NB took account the special characters */
fun String?.checkHomeAsciiLength() =
    this != null && getAsciiLength() <= resourceProvider.getInteger(R.integer.max_home_ascii_length)

/** Check the maximum length, NB took account the special characters */
fun String?.checkEnvironmentAsciiLength() =
    this != null && getAsciiLength() <= resourceProvider.getInteger(R.integer.max_home_ascii_length)

/** Checks if the string length meets the requirements for a User Accessory. */
fun String?.checkUserAccessoryAsciiLength() =
    this != null && getAsciiLength() <= resourceProvider.getInteger(R.integer.max_ascii_length_user_accessory)

/**
 * Whitespace is ignored; any other character that is not a Unicode letter, digit, hyphen or
 * parenthesis makes this true, so "Room (2)" gives false and "A&B" gives true; null gives false.
 */
fun String?.hasIllegalXmlChars(): Boolean =
    this?.filterNot { it.isWhitespace() }?.any { ch ->
        (!ch.isLetterOrDigit() && ch != '-' && ch != '(' && ch != ')')
    } ?: false

/**
 * Same rule as hasIllegalXmlChars, but underscore is allowed and parentheses are not.
 */
fun String?.hasT4AccessoryIllegalXmlChars(): Boolean =
    this?.filterNot { it.isWhitespace() }?.any { ch ->
        (!ch.isLetterOrDigit() && ch != '-' && ch != '_')
    } ?: false

/**
 * Null gives an empty string.
 */
fun String?.removeAccents(): String {
    // NFD splits "é" into "e" plus a combining accent, and the regex then drops the marks, so
    // "Café" becomes "Cafe".
    val regex = "\\p{InCombiningDiacriticalMarks}+".toRegex()
    val decomposed = Normalizer.normalize(this ?: "", Normalizer.Form.NFD)
    return regex.replace(decomposed, "")
}

/**
 * Every uppercase T is replaced, not only a date/time separator.
 */
fun String.removeTimestampChar(): String = this.replace("T", " ")

fun String.toHtmlBold() =
    "<b>" + this + "</b>"

fun String.toSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun buildBoldWarningString(message: String, stringToBold: String): Spanned =
    (stringToBold.toHtmlBold() + " " + message).toSpanned()

/**
 * message is a string resource id formatted with the bold name; angle brackets are stripped so the
 * name cannot open or close tags, e.g. "<Kitchen>" becomes "<b>[Kitchen]</b>".
 */
fun buildBoldStringInsideMessage(message: Int, stringToBold: String): Spanned {
    val boldMessage = "[" +
        stringToBold.replace("<", "").replace(">", "") +
        "]"
    return resourceProvider.getString(message, boldMessage.toHtmlBold()).toSpanned()
}

fun buildEmptyString() = ""

fun String.removeExtraNewlineChar(): String = this.replace("\n", "")

/**
 * After trimming, the name must not be all digits and must contain a letter: "123" fails, "Room1"
 * passes, and "   " fails because an empty string counts as all digits.
 */
fun String?.checkValidName(): Boolean {
    return if (this.isNullOrEmpty() || !this.checkAsciiLength())
        false
    else {
        val trimmedText = this.trim()
        !trimmedText.all { it.isDigit() } && trimmedText.any { it.isLetter() }
    }
}

fun String?.hasWhitespaces(): Boolean = this?.any { it.isWhitespace() } ?: false

fun String?.hasOnlyNumbers(): Boolean = this?.all { it.isDigit() } ?: false

/**
 * Counts UTF-16 chars, not bytes, so every length check above uses this char count.
 */
fun String.getAsciiLength() = this.count()

/**
 * Lowercases first, so "hELLO" becomes "Hello".
 */
fun String.toCapitalize(): String =
    toLowercase().replaceFirstChar { (if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()) }

/**
 * Splits on single spaces, so repeated spaces give empty pieces and the spacing is kept.
 */
fun String.toCapitalizeEachWord(): String =
    split(" ").joinToString(" ") { it.toCapitalize() }

fun String.toUppercase(): String =
    this.uppercase(Locale.getDefault())

fun String.toLowercase(): String =
    this.lowercase(Locale.getDefault())

/**
 * Throws NumberFormatException on text that is not valid in the resource radix.
 */
fun String.hexToDecLong(): Long =
    this.trim().toLong(resourceProvider.getInteger(R.integer.hexadecimal_radix))

/**
 * toInt keeps only the low 32 bits of the Long.
 */
fun String.hexToDecInteger(): Int = this.hexToDecLong().toInt()

fun String?.hexToDecString(): String = this?.let { it.hexToDecLong().toString() } ?: ""

fun String?.checkValidRemoteControlName() = !this.isNullOrEmpty() && this.checkRemoteAsciiLength()

fun String?.checkValidHomeName() = !this.isNullOrEmpty() && this.checkHomeAsciiLength()

fun String?.checkValidEnvironmentName() = !this.isNullOrEmpty() &&
    this.checkEnvironmentAsciiLength() &&
    !(
        this.equalsIgnoreCase(resourceProvider.getString(R.string.default_ambient)) ||
            this.equalsIgnoreCase("DEFAULT")
        )

/**
 * Needs a digit, a lowercase letter, an uppercase letter, no whitespace and at least six
 * characters: "abcD12" passes.
 */
fun String?.checkValidPassword() = !this.isNullOrEmpty() && Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{6,}\$").matches(this)

fun String?.checkValidEmail() = !this.isNullOrEmpty() && Regex(Patterns.EMAIL_ADDRESS.pattern()).matches(this)

/**
 * Only the uppercased tail is checked, so it matches just when that tail has the form "AB:CD:EF".
 */
fun String?.checkValidMacAddress() = this?.getLast3DigitsFromMACAddressWithSeparator()?.let { Regex("[A-Z0-9]{2}:[A-Z0-9]{2}:[A-Z0-9]{2}").matches(it) } ?: false

fun String?.checkValidSetupCode() = !this.isNullOrEmpty() && Regex("[0-9]{3}-[0-9]{2}-[0-9]{3}").matches(this)

/**
 * Empty or null counts as valid; only length is checked.
 */
fun String?.checkValidPhoneNumber() = this.isNullOrEmpty() || this.length <= resourceProvider.getInteger(R.integer.max_phone_number_length)

fun String?.checkValidInvitationCode() = !this.isNullOrEmpty() && this.trim().length <= resourceProvider.getInteger(R.integer.max_invite_code_length)

fun String?.getOnlyAlphabetChars() = this?.filterNot { it.isDigit() }

fun String.getLast3DigitsFromMACAddressWithoutSeparator(): String {
    return this.getLast3DigitsFromMACAddressWithSeparator().replace(":", "", true)
}

fun String.getLast3DigitsFromMACAddressWithSeparator(): String {
    return this.takeLast(resourceProvider.getInteger(R.integer.cardinality_last_digits_mac_address)).toUppercase()
}

/**
 * Removes runs of three or four dots; five dots leave one dot behind.
 */
fun String.removeLoadingDots() = this.replace("[.]{3,4}".toRegex(), "")

/**
 * Strips one protocol prefix, then everything from the first slash, leaving the host part.
 */
fun String.mapShortWebSite(): String {
    val websiteWithoutProtocol =
        this.removePrefix("https://").removePrefix("http://")
    return websiteWithoutProtocol.substringBefore("/")
}

/**
 * "0012" becomes "+12"; only the leading pair is replaced.
 */
fun String.mapPhoneNumberPrefix() = if (this.startsWith("00")) {
    this.replaceFirst("00", "+")
} else {
    this
}

/**
 * Keeps ASCII letters only, so "3d Room" gives "dR".
 */
fun String.takeFirstTwoAlphabetChars() = filter { it in ('a'..'z') + ('A'..'Z') }.take(2)

fun String.cutEmailBeforeAt() =
    this.substringBefore("@")

/**
 * Trims a string to fulfill the maximum length needed by an accessory.
 * Longer names are substring until valid.
 */
fun String.trimToValidStringForAccessory() =
    if (!checkUserAccessoryAsciiLength()) {
        // Too-long names are cut to the accessory maximum in chars.
        substring(
            0,
            resourceProvider.getInteger(R.integer.max_ascii_length_user_accessory)
        )
    } else {
        this
    }
