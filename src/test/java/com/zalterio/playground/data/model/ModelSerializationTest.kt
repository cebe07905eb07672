/*
 * Decodes and re-encodes the app's network models with kotlinx.serialization and checks Kotlin
 * property names and defaults against the wire names. The decode and encode helpers take a
 * generated serializer as KSerializer<*> and cast it to the type the call site names, so every
 * call must state its type argument. Round trips compare whole models with assertEquals, so they
 * fail if any field is lost, renamed or changed on the way out and back.
 */
package com.zalterio.playground.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelSerializationTest {
    /**
     * Keys in a payload that the model does not declare are dropped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private fun <T> decode(serializer: KSerializer<*>, text: String): T =
        json.decodeFromString(serializer as KSerializer<T>, text)

    @Suppress("UNCHECKED_CAST")
    private fun <T> encode(serializer: KSerializer<*>, value: T): String =
        json.encodeToString(serializer as KSerializer<T>, value)

    @Test
    fun loginReplyDecodesUserAndTokenAndEncodesBack() {
        val text = """{"user":{"id":42,"uid":"u-42","phone":"13800000000","nickname":"Ann","status":1,
            "membership":{"level":"gold"}},"token":{"accessToken":"a1","refreshToken":"r1"},"isNewUser":true}"""
        val reply = decode<SmsLoginResponse>(SmsLoginResponse.`$serializer`.INSTANCE, text)

        // The wire key id lands in userId; email, absent from the input, takes its default, and
        // avatarUrl defaults to null.
        assertEquals(42L, reply.user.userId)
        assertEquals("13800000000", reply.user.phone)
        assertEquals("", reply.user.email)
        assertNull(reply.user.avatarUrl)
        assertEquals("a1", reply.token.accessToken)
        // Neither lifetime is in the payload, so both values come from the token's defaults.
        assertEquals(86400L, reply.token.accessExpiresIn)
        assertEquals(1209600L, reply.token.refreshExpiresIn)
        assertNull(reply.token.tokenCreatedAt)
        assertTrue(reply.isNewUser)

        val encoded = encode(SmsLoginResponse.`$serializer`.INSTANCE, reply)
        // Encoding writes the wire name id back, not the property name userId.
        assertTrue(encoded, encoded.contains("\"id\":42"))
        assertFalse(encoded, encoded.contains("userId"))
        assertEquals(reply, decode<SmsLoginResponse>(SmsLoginResponse.`$serializer`.INSTANCE, encoded))
    }

    @Test
    fun pointsConfigKeepsTheServerSpelling() {
        // The wire key keeps the server's spelling isFirstRigstr and maps onto isFirstRegister
        // both ways.
        val config = decode<PointsConfigResult>(PointsConfigResult.`$serializer`.INSTANCE, """{"playCode":"P","isFirstRigstr":true}""")
        assertTrue(config.isFirstRegister)
        assertTrue(encode(PointsConfigResult.`$serializer`.INSTANCE, config).contains("\"isFirstRigstr\":true"))
    }

    @Test
    fun travelDetailReadsItsWorldAndSnakeCaseNames() {
        val text = """{"encryptedTravelId":"t1","title":"Walk","status":2,
            "world":{"encryptedWorldId":"w1","title":"Forest","mode":2,
              "home_page_config":{"first_frame":{"resolution_480p":{"url":"  https://cdn.example/w1.jpg "}}}},
            "home_page_config":{"playback_video":{"origin":{"url":"https://cdn.example/t1.mp4"}}},
            "branchVideos":[{"branchIndex":0,"videoUrl":"https://cdn.example/b0.mp4"}]}"""
        // Nested snake_case keys such as home_page_config and first_frame map onto camelCase
        // properties, and the first-frame URL comes back without the spaces around it.
        val travel = decode<TravelVO>(TravelVO.`$serializer`.INSTANCE, text)

        assertEquals("w1", travel.world.encryptedWorldId)
        assertEquals(2, travel.world.mode)
        assertEquals("https://cdn.example/w1.jpg", travel.world.homePageConfig.firstFrame.getFirstUrl())
        assertEquals("https://cdn.example/t1.mp4", travel.homePageConfig.playbackVideo.getFirstUrl())
        assertEquals("https://cdn.example/b0.mp4", (travel.branchVideos[0] as VideoBranchVO).videoUrl)
        assertNull(travel.coverUrl)

        // With no world key the travel gets a default HomeTravelWorldVO, equal to one built with
        // no arguments.
        val world = decode<TravelVO>(TravelVO.`$serializer`.INSTANCE, """{"encryptedTravelId":"t2","title":"x","status":0}""").world
        assertEquals(HomeTravelWorldVO(), world)

        assertEquals(travel, decode<TravelVO>(TravelVO.`$serializer`.INSTANCE, encode(TravelVO.`$serializer`.INSTANCE, travel)))
    }

    @Test
    fun worldPageDecodesItsItemsWithDefaults() {
        val text = """{"pageNum":1,"pageSize":2,"total":3,"worldList":[
            {"title":"A","encryptedWorldId":"a","mode":2,"imageContext":{"firstFrameImage":{"mediaId":"m","imageUrl":"https://cdn.example/a.png"}}},
            {"title":"B","encryptedWorldId":"b","coverUrl":" "}]}"""
        val page = decode<HomeWorldListVO>(HomeWorldListVO.`$serializer`.INSTANCE, text)

        assertEquals(3, page.total)
        val first = page.worldList[0] as WorldListItemVO
        val second = page.worldList[1] as WorldListItemVO
        assertEquals(2, first.mode)
        // An item without mode decodes to mode 1.
        assertEquals(1, second.mode)
        // The cover comes from the first-frame image URL when present; a coverUrl of a single
        // space counts as no cover.
        assertEquals("https://cdn.example/a.png", first.resolveCoverUrl())
        assertNull(second.resolveCoverUrl())
        assertEquals(page, decode<HomeWorldListVO>(HomeWorldListVO.`$serializer`.INSTANCE, encode(HomeWorldListVO.`$serializer`.INSTANCE, page)))
    }

    @Test
    fun missingRequiredFieldThrows() {
        // A login reply without token fails, as do STS credentials holding only the key id and
        // secret, because the missing properties have no defaults.
        assertThrows(SerializationException::class.java) {
            decode<SmsLoginResponse>(SmsLoginResponse.`$serializer`.INSTANCE, """{"user":{"id":1},"isNewUser":false}""")
        }
        assertThrows(SerializationException::class.java) {
            decode<STSCredentials>(STSCredentials.`$serializer`.INSTANCE, """{"AccessKeyId":"k","AccessKeySecret":"s"}""")
        }
    }
}
