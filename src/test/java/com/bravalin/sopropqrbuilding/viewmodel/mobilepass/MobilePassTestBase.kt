package com.bravalin.sopropqrbuilding.viewmodel.mobilepass

import android.os.SystemClock
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.widget.EditText
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.model.http.request.mobilepass.ApplyQRMobileKeyRequest
import com.bravalin.sopropqrbuilding.model.http.response.mobilepass.ApplyQRMobileKeyRespond
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.view.activity.mobilepass.MPQRDetailsDialog
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.instacart.library.truetime.TrueTime
import org.apache.commons.codec.binary.Hex
import org.junit.After
import org.junit.Before
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Shared by the mobile-pass job tests. Supplies what a phone has and Robolectric lacks: an
 * ANDROID_ID, the AUTO_TIME setting and an "AndroidKeyStore" provider (RSA key pairs kept in
 * memory), and sets the network time of the TrueTime stand-in (as if its NTP query had answered).
 */
abstract class MobilePassTestBase : AppTestBase() {

    companion object {
        const val ANDROID_ID = "a1b2c3d4e5f60718"
    }

    @Before
    fun phone() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, ANDROID_ID)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        // JVM-wide: replaced each time, as another Robolectric sandbox may have put in its own
        Security.removeProvider(FakeAndroidKeyStore.NAME)
        Security.addProvider(FakeAndroidKeyStore())
        app.languageManager.setLang("en")
        setNetworkTime(null)
    }

    @After
    fun resetStatics() {
        setNetworkTime(null)
        MPQRDetailsDialog.isDialogOpen = false
        FakeAndroidKeyStore.keys.clear()
    }

    /** Network time [offsetMs] from the device clock; null: TrueTime never initialised. */
    fun setNetworkTime(offsetMs: Long?) {
        fun set(name: String, value: Long) =
            TrueTime::class.java.getDeclaredField(name).apply { isAccessible = true }.setLong(null, value)
        set("syncedTime", System.currentTimeMillis() + (offsetMs ?: 0))
        set("syncedUptime", if (offsetMs == null) -1 else SystemClock.elapsedRealtime())
    }

    /** Waits until Home's refresh chain (landing … CheckQRProfile) has closed its loading dialog. */
    fun settled(home: HomeAct): HomeAct {
        val field = HomeAct::class.java.getDeclaredField("myProgressQRDialog").apply { isAccessible = true }
        waitUntil { field.get(home) == null }
        return home
    }

    /** Applies for the current unit through the app's own request (as MPRegister2ServiceAct does). */
    fun apply(home: HomeAct) {
        var done = false
        ApplyQRMobileKeyRequest(home, ANDROID_ID, app.account?.accountId,
            object : SimpleRequestListener<DataRespond<ApplyQRMobileKeyRespond>>() {
                override fun onSuccess(response: DataRespond<ApplyQRMobileKeyRespond>) { done = true }
                override fun onError(response: DataRespond<ApplyQRMobileKeyRespond>?) = throw AssertionError(response?.errMsg)
            }).execute()
        waitUntil { done }
    }

    /** Logs in, applies for [units] (the first stays current), the management accepts them, and Home opens anew. */
    fun homeWithAcceptedUnits(vararg units: Long): HomeAct {
        val home = settled(login())
        val dao = AppDatabase.getDatabase(app).ownedPropertyDao
        for (unit in units.reversed()) {
            app.propertyManager.changePropertyWithNotifyObservers(dao.getDataByUnitId(unit))
            apply(settled(home))
            server.setMobilePassStatusForUnit(unit, "accepted", null)
        }
        return start(HomeAct::class.java)
    }

    /** Waits for Home's password dialog and confirms [password] in it. */
    fun enterPassword(password: String) {
        waitUntil { latestDialog() is QRPasswordDialog }
        val dialog = latestDialog()!!
        dialog.findViewById<EditText>(R.id.txtPassword).setText(password)
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
    }

    /** The key the stand-in issued for [unit]. */
    fun serverKey(unit: Long): String =
        server.mobilePassApplications().first { it.get("unitId").asLong == unit }.get("key").asString

    /** The QR plaintext: the hex text (less "-S") decrypted with the hex key, AES/CBC, IV 00 01 … 0F. */
    fun decrypt(qr: String, hexKey: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(Hex.decodeHex(hexKey), "AES"), IvParameterSpec(ByteArray(16) { it.toByte() }))
        return String(cipher.doFinal(Hex.decodeHex(qr.removeSuffix("-S"))), Charsets.UTF_8)
    }
}

/** "AndroidKeyStore" as the app uses it: RSA key pairs made by alias, kept in memory. */
class FakeAndroidKeyStore : Provider(NAME, 1.0, "AndroidKeyStore stand-in for tests") {
    companion object {
        const val NAME = "AndroidKeyStore"
        val keys = Collections.synchronizedMap(HashMap<String, KeyPair>())
    }

    init {
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyPairGenerator.RSA", Generator::class.java.name)
    }

    class Generator : KeyPairGeneratorSpi() {
        private var alias = ""
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048) }.generateKeyPair()
                .also { keys[alias] = it }
    }

    class Store : KeyStoreSpi() {
        private fun cert(key: PublicKey) = object : Certificate("X.509") {
            override fun getEncoded() = key.encoded
            override fun verify(key: PublicKey?) = Unit
            override fun verify(key: PublicKey?, sigProvider: String?) = Unit
            override fun toString() = "stand-in certificate"
            override fun getPublicKey() = key
        }
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            keys[alias]?.let { KeyStore.PrivateKeyEntry(it.private, arrayOf(cert(it.public))) }
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.private
        override fun engineGetCertificateChain(alias: String) = keys[alias]?.let { arrayOf(cert(it.public)) }
        override fun engineGetCertificate(alias: String) = keys[alias]?.let { cert(it.public) }
        override fun engineGetCreationDate(alias: String) = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }
}
