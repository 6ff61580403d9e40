/*
 * Combines unrelated roles in one class, with kind choosing the behaviour of compare and
 * construct. parseSettings turns a settings JSON object into SettingsData, filling in defaults.
 * Several methods are thin wrappers over JCA getInstance factories and over an array copy.
 * fetchInstallationId suspends to get a token and then an id, and it replaces each failed step
 * with an empty string instead of throwing.
 */
package util

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.protobuf.h_2
import b4.FeatureFlags
import com.google.android.gms.internal.ads.a6_2
import com.google.android.gms.internal.ads.cr0
import com.google.android.gms.internal.clearcut.n_2
import com.google.android.gms.internal.measurement.e2_2
import com.google.gson.internal.ObjectConstructor
import f8.CryptoProvider
import ge.EventLogger
import k8.SettingsData
import k8.SettingsParser
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import q5.HandlerSource
import q5.MainHandler
import w8.InstallationsClient
import w8.InstallationsSource
import w9.InstallationId
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.util.concurrent.ConcurrentSkipListMap
import javax.crypto.Cipher
import javax.crypto.KeyAgreement

class CompatHelper(@JvmField var kind: Int) : Resettable, n_2, HandlerSource, CryptoProvider, SettingsParser, ObjectConstructor<Any>, EventLogger {

    /**
     * The no-argument form uses kind 3.
     */
    constructor() : this(3)

    // Kinds outside the known set fall back to 13; the second argument is not used
    constructor(kind: Int, extra: Int) : this(
        when (kind) {
            14, 15, 16, 21, 22, 23, 24, 25, 26, 27 -> kind
            else -> 13
        }
    )

    /**
     * The kind is always 7, whatever the argument.
     */
    constructor(source: Any?) : this(7)

    constructor(config: e2_2?) : this(8)

    override fun reset() {
    }

    override fun parseSettings(source: h_2, json: JSONObject): SettingsData {
        val version = json.optInt("settings_version", 0)
        // Defaults to 3600 seconds, which is used below when expires_at is absent.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val onDemandRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // A missing "session" object is treated as empty, so max_custom_exception_events falls
        // back to 8. The second value is always 4.
        val sessionConfig = if (json.has("session")) {
            val sessionJson = json.getJSONObject("session")
            a6_2(
                sessionJson.optInt("max_custom_exception_events", 8),
                4
            )
        } else {
            val sessionJson = JSONObject()
            a6_2(sessionJson.optInt("max_custom_exception_events", 8), 4)
        }
        // "features" is required, and getJSONObject throws JSONException when it is missing.
        val featuresJson = json.getJSONObject("features")
        val featureFlags = FeatureFlags(
            featuresJson.optBoolean("collect_reports", true),
            featuresJson.optBoolean("collect_anrs", false),
            featuresJson.optBoolean("collect_build_ids", false)
        )
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            // 1000L keeps the product in Long. For example, cache_duration 3600 gives now plus
            // 3,600,000 ms.
            System.currentTimeMillis() + cacheDuration * 1000L
        }
        return SettingsData(
            expiresAt,
            sessionConfig,
            featureFlags,
            onDemandRate,
            backoffBase,
            backoffStep
        )
    }

    override fun getVersion(): String? = null

    /**
     * Returns a new array holding length bytes starting at offset. An out-of-range slice throws
     * from arraycopy.
     */
    override fun d(source: ByteArray, offset: Int, length: Int): ByteArray {
        val destination = ByteArray(length)
        System.arraycopy(source, offset, destination, 0, length)
        return destination
    }

    /**
     * Like the other JCA wrappers here, this throws when the provider does not support the
     * requested name.
     */
    override fun getCipher(transformation: String): Cipher = Cipher.getInstance(transformation)

    override fun getAlgorithmParameters(algorithm: String): AlgorithmParameters {
        return AlgorithmParameters.getInstance(algorithm)
    }

    override fun compare(context: Context, name: String, resources: ResourceLookup): ComparisonResult {
        return when (kind) {
            // Kind 0 tries lookup with true first and calls first only when lookup gives 0. Order
            // is 1 for a lookup hit, -1 for a hit from first only, and is left unset when both
            // give 0.
            0 -> {
                val result = ComparisonResult()

                result.second = resources.lookup(context, name, true)

                if (result.second != 0) {
                    result.order = 1
                } else {
                    result.first = resources.first(context, name)
                    if (result.first != 0) {
                        result.order = -1
                    }
                }

                result
            }
            1 -> {
                val result = ComparisonResult()
                result.first = resources.first(context, name)
                result.second = resources.lookup(context, name, true)

                if (result.first == 0 && result.second == 0) {
                    result.order = 0
                } else {
                    // Both sources are queried, and a tie goes to first. For example, 5 and 5 give
                    // -1.
                    result.order = if (result.first >= result.second) -1 else 1
                }

                result
            }
            else -> {
                val result = ComparisonResult()
                result.first = resources.first(context, name)
                if (result.first != 0) {
                    // The flag passed to lookup is false only when first found something. A tie
                    // goes to second, so 5 and 5 give 1.
                    result.second = resources.lookup(context, name, false)
                } else {
                    result.second = resources.lookup(context, name, true)
                }

                if (result.first == 0 && result.second == 0) {
                    result.order = 0
                } else {
                    result.order = if (result.second >= result.first) 1 else -1
                }

                result
            }
        }
    }

    override fun onEvent(eventName: String, bundle: Long) {
    }

    override fun provideHandler(): Any {
        val handler = MainHandler.handler
        // The shared main handler goes through cr0.N before it is returned.
        cr0.N(handler)
        return handler
    }

    override fun getKeyAgreement(name: String): KeyAgreement = KeyAgreement.getInstance(name)

    override fun construct(): Any {
        return when (kind) {
            17 -> LinkedHashSet<Any>()
            // Kind 17 yields a LinkedHashSet and kind 18 a sorted, concurrent map whose keys must
            // be comparable. Every other kind yields an insertion-ordered map.
            18 -> ConcurrentSkipListMap<Any, Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    override fun getKeyFactory(name: String): KeyFactory = KeyFactory.getInstance(name)

    suspend fun fetchInstallationId(installations: InstallationsSource): InstallationId {
        var authToken = ""
        // The cast is inside the try, so a source of the wrong type is logged like a failed token
        // fetch.
        try {
            authToken = (installations as InstallationsClient)
                .getToken()
                .await()
                .token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }

        var firebaseInstallationId = ""
        try {
            firebaseInstallationId = (installations as InstallationsClient)
                .getId()
                .await()
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }

        // The id comes first and the token second, and either may be empty.
        return InstallationId(firebaseInstallationId, authToken)
    }
}
