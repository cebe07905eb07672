package com.zalterio.playground

import backend.BackendServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun startShowsHomeWithTheTabs() {
        app = AppDriver()
        println("SCREEN " + app.texts())
        app.click("Gallery")
        println("SCREEN " + app.texts())
    }
}
