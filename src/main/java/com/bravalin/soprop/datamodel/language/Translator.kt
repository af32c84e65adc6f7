package com.bravalin.soprop.datamodel.language

import com.bravalin.soprop.datamodel.constant.LANG
import java.lang.reflect.Field

/**
 * Fills each field marked @Translate from its variant for the current language: Chi for "zh",
 * SChi for "cn" and Eng for "en". A field X takes its value from chiX, ChiX or XChi (and the
 * same for Eng and SChi), whichever the object has. A null variant leaves X as it was, and an
 * object without marked fields is left unchanged.
 */
object Translator {

    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FIELD)
    annotation class Translate

    /**
     * The app's language code, LANG_ZH, LANG_CN or LANG_EN; LanguageManager sets it. Any other
     * code picks the Chi variant.
     */
    @JvmStatic
    var language: String = LANG.LANG_ZH

    @JvmStatic
    fun translate(obj: Any?) {
        if (obj == null) {
            return
        }
        val variant = when (language) {
            LANG.LANG_EN -> "Eng"
            LANG.LANG_CN -> "SChi"
            else -> "Chi"
        }
        val fields = getFields(obj.javaClass)
        for (field in fields.values) {
            if (!field.isAnnotationPresent(Translate::class.java)) {
                continue
            }
            val name = field.name
            val capitalName = name.replaceFirstChar { it.uppercaseChar() }
            val source = listOf(variant.replaceFirstChar { it.lowercaseChar() } + capitalName, variant + capitalName, name + variant)
                .firstNotNullOfOrNull { fields[it] } ?: continue
            source.isAccessible = true
            val value = source.get(obj) ?: continue
            field.isAccessible = true
            field.set(obj, value)
        }
    }

    /**
     * Fields of the class and its superclasses by name; a subclass field hides one of the same
     * name above it.
     */
    private fun getFields(clazz: Class<*>): Map<String, Field> {
        val result = HashMap<String, Field>()
        var current: Class<*>? = clazz
        while (current != null && current != Any::class.java) {
            for (field in current.declaredFields) {
                result.putIfAbsent(field.name, field)
            }
            current = current.superclass
        }
        return result
    }
}
