package app.download

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextChunkerTest {

    private fun chunk(text: String, size: Int): List<String> {
        var result: List<String>? = null
        CoroutineScope(Dispatchers.IO).launch { TextChunker(text, size) { result = it }.chunk(this) }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result!!
    }

    @Test
    fun longTextIsCutAtWordEndsWithinTheChunkSize() {
        val text = (1..80).joinToString(" ") { "word$it" }
        val chunks = chunk(text, 150)
        assertTrue(chunks.size > 1)
        assertTrue(chunks.all { it.length <= 150 })
        assertEquals(text, chunks.joinToString(""))
        chunks.drop(1).forEach { assertTrue(it.startsWith(" ")) }
    }

    @Test
    fun shortTextIsOneChunk() {
        assertEquals(listOf("hello there"), chunk("hello there", 150))
    }
}
