/*
 * Registers a navigation destination that shows a full-screen Lottie splash animation and then
 * hands control to the caller. SplashScreen tracks the animation's progress, and only when it
 * reaches 1 does it show a connecting spinner and start listening to the view model's events. A
 * NextScreen event invokes the onNextScreen callback supplied through splashScreen, so the caller
 * decides where navigation goes.
 */
package com.telvino.splashscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telvino.theme.TvOutTheme
import com.telvino.theme.skipper
import com.telvino.theme.space
import com.telvino.tools.effects.EventsEffect

/**
 * The route key under which splashScreen registers this destination; navigating to this string
 * opens the splash.
 */
const val splashRoute = "splash_screen_route"

/**
 * onNextScreen is passed straight through to SplashScreen, which fires it only after the animation
 * has ended and a NextScreen event arrives.
 */
fun NavGraphBuilder.splashScreen(onNextScreen: () -> Unit) {
    composable(route = splashRoute) {
        SplashScreen(onNextScreen = onNextScreen)
    }
}

@Composable
fun SplashScreen(
    modifier: Modifier = Modifier,
    onNextScreen: () -> Unit,
    homeViewModel: SplashScreenViewModel = hiltViewModel()
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomEnd
    ) {
        val splashScreenAsset by rememberLottieComposition(
            LottieCompositionSpec.RawRes(TvOutTheme.background.splashScreen)
        )

        // With default settings the composition plays once, so progress rises from 0 to 1 and then
        // stays at 1, which keeps the block below composed.
        val progress by animateLottieCompositionAsState(splashScreenAsset)

        LottieAnimation(
            composition = splashScreenAsset,
            progress = { progress },
            modifier = modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // Once the animation has finished, show progress and wait for the next-screen event
        if (progress >= 1f) {
            ShowConnectionProgress()

            // This effect sits inside the progress check, so event collection starts only after
            // the animation ends; event types other than NextScreen are ignored.
            EventsEffect(homeViewModel.event) {
                if (it is NextScreen) {
                    onNextScreen()
                }
            }
        }
    }

}

@Composable
private fun ShowConnectionProgress() {
    // The Box's BottomEnd alignment places this column in the bottom-right corner, above the
    // animation.
    Column(
        modifier = Modifier
            .padding(space.dp20),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        CircularProgressIndicator(
            color = skipper,
            strokeCap = StrokeCap.Round,
        )

        Text(
            stringResource(id = R.string.connecting_text),
            color = skipper,
            style = TvOutTheme.typography.title1
        )
    }
}
