package com.melritra.guide.birdsfree

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Starts the app under Robolectric and prints the rows of its main screen (the README's start command).
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val main = Screens.launch()
        println("${main.title}: ${main.javaClass.simpleName}")
        Screens.rows(main).forEach { (name, rest) -> println("$name  $rest") }
    }
}
