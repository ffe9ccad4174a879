/*
 * Sets up the app's navigation graph, starting at the splash route. The splash screen's
 * next-screen callback opens the game screen. The game screen's callback forwards its argument to
 * the statistics screen. The statistics screen goes back by popping the back stack.
 */
package com.telvino.tvout.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.telvino.game.ui.gameScreen
import com.telvino.game.ui.navigateToGameScreen
import com.telvino.gameStatistic.ui.gameStatistic
import com.telvino.gameStatistic.ui.navigateToGameStatistic
import com.telvino.splashscreen.splashRoute
import com.telvino.splashscreen.splashScreen

@Composable
fun AppNavigationHost(
    navController: NavHostController,
) {
    NavHost(
        navController = navController,
        startDestination = splashRoute
    ) {
        splashScreen(
            onNextScreen = { navController.navigateToGameScreen() }
        )
        gameScreen(
            onNextScreen = {
                navController.navigateToGameStatistic(it)
            }
        )
        // Popping removes the statistics entry, so the entry below it on the back stack is shown
        // again.
        gameStatistic(
            navigateBack = {
                navController.popBackStack()
            }
        )
    }
}
