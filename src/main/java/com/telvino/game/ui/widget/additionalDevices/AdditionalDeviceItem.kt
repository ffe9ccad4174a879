/*
 * Renders one compact card for an additional game device, choosing the card color, images and
 * right-hand content by the device's concrete type. AdditionalDeviceItem dispatches on the type
 * and passes a color, drawable and numeric id to DeviceCard, which draws the fixed-size frame and
 * invokes a caller-supplied slot for the right side. Supernova devices fill that slot with
 * SuperNovaAction, which maps the event and action to a static message, a one-second transition
 * message or a running countdown. Countdown and transition state is local Compose state created
 * with remember, so it resets whenever that branch leaves and re-enters composition.
 */
package com.telvino.game.ui.widget.additionalDevices

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.telvino.common.color
import com.telvino.game.R
import com.telvino.models.additionalDevice.AdditionalDevice
import com.telvino.models.additionalDevice.KTSmartDopDomain
import com.telvino.models.additionalDevice.MSDopDomain
import com.telvino.models.additionalDevice.SiriusDopDomain
import com.telvino.models.additionalDevice.SupernovaActionDomain
import com.telvino.models.additionalDevice.SupernovaDomain
import com.telvino.models.additionalDevice.SupernovaEventDomain
import com.telvino.models.player.TeamDomain
import com.telvino.theme.TVOutComposeTheme
import com.telvino.theme.TvOutTheme
import com.telvino.theme.skipper
import com.telvino.theme.space
import com.telvino.theme.textSize
import com.telvino.widget.Space
import com.telvino.widget.getProgressColor

import java.util.Locale

import kotlinx.coroutines.delay

@Composable
fun AdditionalDeviceItem(
    additionalDevice: AdditionalDevice,
) {
    // Only the four listed subtypes produce output; any other AdditionalDevice falls to the empty
    // else branch and renders nothing. KTSmart cards use the theme's iconColor for the border,
    // while the others use their team's color.
    when (additionalDevice) {
        is KTSmartDopDomain -> DeviceCard(
            color = TvOutTheme.colors.iconColor,
            res = additionalDevice.ktsmartType.typeRes,
            dopId = additionalDevice.dopId
        ) {
            // Modifier.weight is available because the trailing lambda runs in DeviceCard's
            // RowScope; weight(1f) lets the icon take the row space left after the left column.
            AddImage(
                Modifier.weight(1f),
                icon = additionalDevice.ktsmartType.typeMode
            )
        }

        is MSDopDomain -> DeviceCard(
            color = additionalDevice.team.color,
            res = additionalDevice.msType.typeRes,
            dopId = additionalDevice.dopId,
        ) {
            AddImage(
                Modifier.weight(1f),
                icon = additionalDevice.msType.typeMode
            )
        }

        is SiriusDopDomain -> DeviceCard(
            color = additionalDevice.team.color,
            res = additionalDevice.siriusType.typeRes,
            dopId = additionalDevice.dopId,
        ) {
            AddImage(
                Modifier.weight(1f),
                icon = additionalDevice.siriusType.typeMode
            )
        }

        is SupernovaDomain -> {
            // For Supernova devices the card image comes from gameMode instead of a type's
            // typeRes, and the right side shows the event/action state instead of a mode icon.
            val event = additionalDevice.event
            val gameMode = additionalDevice.gameMode
            // The cheat-detected event swaps the card image to gameMode.typeModeCheat; every other
            // event keeps gameMode.typeMode.
            val path =
                if (event == SupernovaEventDomain.SUPERNOVA_EVENT_CHEAT_HAS_BEEN_DETECTED) gameMode.typeModeCheat else gameMode.typeMode
            DeviceCard(
                color = additionalDevice.team.color,
                res = path,
                dopId = additionalDevice.dopId,
            ) {
                SuperNovaAction(
                    Modifier.weight(1f),
                    additionalDevice,
                )
            }
        }

        else -> {}
    }
}

/**
 * Draws a 90x45 bordered row: a weighted left column with the device image and an id/battery line,
 * a vertical divider in the same color, then actionSide. The color parameter drives the border,
 * the id dot and the divider alike.
 */
@Composable
private fun DeviceCard(
    color: Color,
    @DrawableRes res: Int,
    dopId: Int,
    actionSide: @Composable RowScope.() -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .border(
                width = space.dp1_5,
                color = color,
                shape = RoundedCornerShape(space.dp4)
            )
            .size(
                width = space.dp90,
                height = space.dp45
            )
    ) {
        // weight(1f) here and weight(1f) in the action slot split the card width between the two
        // halves when both use it.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(
                    horizontal = space.dp2,
                    vertical = space.dp2
                )
                .weight(1f),
        ) {
            Image(
                painter = painterResource(res),
                contentDescription = "",
                modifier = Modifier
                    .size(space.dp22)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text is clipped to a circle, filled with the card color and forced to 6dp,
                // so it shows as a small colored dot rather than readable text.
                Text(
                    text = stringResource(id = R.string.additional_id),
                    color = TvOutTheme.colors.additionalDown,
                    textAlign = TextAlign.Center,
                    style = TvOutTheme.typography.caption2,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(color)
                        .size(space.dp6)
                )
                Space(space.dp1)
                Text(
                    text = dopId.toString(),
                    color = TvOutTheme.colors.additionalId,
                    style = TvOutTheme.typography.caption2,
                )
                Space(space.dp2)
                // The battery icon tint comes from getProgressColor with the constant 1F, and the
                // label beside it is the fixed string "100%"; neither reads any value from the
                // device.
                Image(
                    painter = painterResource(id = R.drawable.ic_additional_device_battery),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(getProgressColor(1F)),
                    modifier = Modifier
                        .size(
                            width = space.dp3,
                            height = space.dp6
                        )
                )
                Space(space.dp1)
                Text(
                    text = "100%",
                    color = TvOutTheme.colors.additionalId,
                    style = TvOutTheme.typography.caption2,
                )
            }
        }
        // fillMaxHeight stretches the divider to the card's 45dp height, visually separating the
        // info column from the action slot.
        VerticalDivider(
            modifier = Modifier
                .fillMaxHeight()
                .width(space.dp1_5),
            color = color,
        )
        // Invoked last inside the Row so the action content sits to the right of the divider.
        actionSide()
    }
}

/**
 * Shows a theme-tinted icon at the top-left of a padded box. The same modifier is applied to both
 * the Box and the Image, so a weight passed by the caller is chained into both.
 */
@Composable
private fun AddImage(
    modifier: Modifier = Modifier,
    icon: Int
) {
    Box(
        modifier = modifier.padding(horizontal = space.dp4, vertical = space.dp3),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            colorFilter = ColorFilter.tint(TvOutTheme.colors.iconColor),
            modifier = modifier
                .size(space.dp30)
        )
    }
}

@Composable
private fun SuperNovaAction(
    modifier: Modifier = Modifier,
    device: SupernovaDomain
) {
    Box(
        modifier = modifier.padding(horizontal = space.dp4, vertical = space.dp3),
        contentAlignment = Alignment.TopStart,

        ) {
        // The event picks the broad state; only SUPERNOVA_EVENT_INSTALLED looks further at
        // device.action. Unlisted values render nothing.
        when (device.event) {
            SupernovaEventDomain.SUPERNOVA_EVENT_EXPLODED -> {
                ShowSuperNovaActionMessage(res = R.drawable.ic_supernova_exploded, R.string.bomb_exploded)
            }
            SupernovaEventDomain.SUPERNOVA_EVENT_DEINSTALLED -> {
                ShowSuperNovaActionMessage(res = R.drawable.ic_supernova_deplatform, R.string.supernova_deplatform)
            }
            SupernovaEventDomain.SUPERNOVA_EVENT_INSTALLED -> {
                when (device.action) {
                    SupernovaActionDomain.SUPERNOVA_ACTION_ACTIVATION -> {
                        // BombTimer only formats the timer it is given; it keeps no state, so the
                        // shown time changes only when the caller supplies a new device.timer.
                        BombTimer(
                            timer = device.timer,
                            text = R.string.bomb_activation,
                            team = device.team
                        )
                    }
                    SupernovaActionDomain.SUPERNOVA_ACTION_ACTIVATION_BREAK -> {
                        // Each delayed branch keeps its own remembered flag; the flag starts false
                        // on entering the branch, so the first message shows for about 1000 ms
                        // before the follow-up content replaces it.
                        var showSuperNova by remember { mutableStateOf(false) }

                        // Keyed on Unit, the effect runs once per entry into this branch and is
                        // cancelled if the action changes before the delay ends, leaving the flag
                        // unset.
                        LaunchedEffect(Unit) {
                            delay(1000)
                            showSuperNova = true
                        }

                        if (showSuperNova) {
                            ShowSuperNovaActionMessage(
                                res = R.drawable.ic_supernova_platform,
                                text = R.string.supernova_delault
                            )
                        } else {
                            ShowSuperNovaActionMessage(
                                res = R.drawable.ic_supernova_interopted_activation,
                                text = R.string.interrupted_activation
                            )
                        }
                    }
                    SupernovaActionDomain.SUPERNOVA_ACTION_ACTIVATED -> {
                        var showSuperNova by remember { mutableStateOf(false) }

                        LaunchedEffect(Unit) {
                            delay(1000)
                            showSuperNova = true
                        }

                        // After the one-second bomb_activated message, SuperNovaTimer starts its
                        // own countdown from device.timer as read when it first composes.
                        if (showSuperNova) {
                            SuperNovaTimer(timer = device.timer)
                        } else {
                            ShowSuperNovaActionMessage(
                                res = R.drawable.ic_supernova_bomb_activated,
                                text = R.string.bomb_activated
                            )
                        }
                    }
                    SupernovaActionDomain.SUPERNOVA_ACTION_DEACTIVATION -> {
                        // Unlike activation, deactivation uses a self-decrementing countdown that
                        // starts from device.timer.
                        BombDeactivationTimer(
                            timer = device.timer,
                            text = R.string.bomb_deactivation,
                            team = device.team
                        )
                    }
                    SupernovaActionDomain.SUPERNOVA_ACTION_DEACTIVATION_BREAK -> {
                        var showSuperNova by remember { mutableStateOf(false) }

                        LaunchedEffect(Unit) {
                            delay(1000)
                            showSuperNova = true
                        }

                        if (showSuperNova) {
                            ShowSuperNovaActionMessage(
                                res = R.drawable.ic_supernova_platform,
                                text = R.string.supernova_delault
                            )
                        } else {
                            ShowSuperNovaActionMessage(
                                res = R.drawable.ic_supernova_interapted,
                                text = R.string.interrupted_deactivation
                            )
                        }
                    }
                    SupernovaActionDomain.SUPERNOVA_ACTION_DEACTIVATED -> {
                        var showSuperNova by remember { mutableStateOf(false) }

                        LaunchedEffect(Unit) {
                            delay(1000)
                            showSuperNova = true
                        }

                        if (showSuperNova) {
                            ShowSuperNovaActionMessage(
                                res = R.drawable.ic_supernova_platform,
                                text = R.string.supernova_delault
                            )
                        } else {
                            // The deactivated case uses the bomb_deactivation string during its
                            // first second, then the same platform/default message as the break
                            // cases.
                            ShowSuperNovaActionMessage(
                                res = R.drawable.ic_supernova_interapted,
                                text = R.string.bomb_deactivation
                            )
                        }
                    }
                    SupernovaActionDomain.SUPERNOVA_ACTION_UNSPECIFIED -> {
                        ShowSuperNovaActionMessage(
                            res = R.drawable.ic_supernova_platform,
                            text = R.string.supernova_delault
                        )
                    }
                    else -> {}
                }
            }
            SupernovaEventDomain.SUPERNOVA_NO_ACTIVE -> {
                SuperNovaNoActive()
            }
            SupernovaEventDomain.SUPERNOVA_EVENT_CHEAT_HAS_BEEN_DETECTED -> {
                // AddImage is called without a weighted modifier, so the cheat icon takes only its
                // padded 30dp size inside the box.
                AddImage(icon = R.drawable.ic_cheat_has_been_detected)
            }
            else -> {}
        }
    }
}

/**
 * timer is in milliseconds and is split with integer division; for example 61000 gives minutes 1
 * and seconds 1, shown as "01:01". Minutes are not capped, so 3600000 shows "60:00".
 */
@Composable
private fun BombTimer(timer: Long, @StringRes text: Int, team: TeamDomain) {
    val minutes = (timer / 1000) / 60
    val seconds = (timer / 1000) % 60
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "%02d:%02d".format(minutes, seconds),
            style = TvOutTheme.typography.superNova.copy(fontSize = textSize.sp12),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        // The divider between the time and the caption takes the team's color, matching the card
        // border for team devices.
        HorizontalDivider(
            color = team.color,
        )
        Text(
            text = stringResource(id = text),
            style = TvOutTheme.typography.superNova.copy(fontSize = textSize.sp8),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Counts down locally from timer, starting from the value seen at first composition; later timer
 * arguments do not restart it because remember has no key.
 */
@Composable
private fun BombDeactivationTimer(timer: Long, @StringRes text: Int, team: TeamDomain) {
    var remainingTime by remember { mutableLongStateOf(timer) }

    LaunchedEffect(Unit) {
        // The loop subtracts 1000 each second until the value is no longer positive. With 1500 it
        // goes 1500, 500, -500; integer division of -500 by 1000 is 0, so the display ends at
        // "00:00".
        while (remainingTime > 0) {
            delay(1000)
            remainingTime -= 1000
        }
    }

    // Recomputed on each recomposition triggered by remainingTime changing, giving one display
    // update per second.
    val minutes = (remainingTime / 1000) / 60
    val seconds = (remainingTime / 1000) % 60
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "%02d:%02d".format(minutes, seconds),
            style = TvOutTheme.typography.superNova.copy(fontSize = textSize.sp12),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        HorizontalDivider(
            color = team.color,
        )
        Text(
            text = stringResource(id = text),
            style = TvOutTheme.typography.superNova.copy(fontSize = textSize.sp8),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Stacks a full-width image over a small centered caption; every static and transitional Supernova
 * state renders through it.
 */
@Composable
fun ShowSuperNovaActionMessage(@DrawableRes res: Int, @StringRes text: Int) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = res),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
        )
        Text(
            text = stringResource(id = text),
            style = TvOutTheme.typography.superNova.copy(fontSize = textSize.sp8),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Like BombTimer, timer is in milliseconds. For example, 75000 shows "01:15".
 */
@Composable
fun SuperNovaTimer(
    timer: Long
) {
    // Same countdown scheme as BombDeactivationTimer: the starting value is taken once, and each
    // one-second step recomposes with new minutes and seconds.
    var remainingTime by remember { mutableLongStateOf(timer) }
    val minutes = (remainingTime / 1000) / 60
    val seconds = (remainingTime / 1000) % 60

    LaunchedEffect(Unit) {
        while (remainingTime > 0) {
            delay(1000)
            remainingTime -= 1000
        }
    }

    Text(
        text = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds),
        style = TvOutTheme.typography.superNova,
    )
}

/**
 * Shows a fixed time string in the skipper color; it does not read any device data.
 */
@Composable
private fun SuperNovaNoActive() {
    Text(
        text = "00:17",
        style = TvOutTheme.typography.superNova,
        modifier = Modifier
            .fillMaxWidth(),
        color = skipper,
        textAlign = TextAlign.Center,
    )
}

/**
 * Preview frame sized 840x480 dp on a dark background.
 */
@Preview(
    name = "DarkPhone",
    showBackground = true,
    backgroundColor = 0xFF1D1D1D,
    heightDp = 480, widthDp = 840
)

@Composable
private fun AdditionalDeviceItemPreview() {
    // The theme wrapper has no content, so the preview shows only the background.
    TVOutComposeTheme {

    }
}
