/*
 * Builds on-screen game controls with Compose: two circular pads and a group of round action
 * buttons. Each pad draws a knob at the offset held in a remembered state, and hands that state,
 * the pad radius and the knob's travel limit in pixels to a controller that handles the pointer
 * input. The action buttons share one set of pressed keys. A press adds its key and a release
 * removes it, and each change sends the whole set to the caller.
 */
@file:JvmName("ControlsLayout")

package app.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.zalterio.playground.R
import kotlin.math.roundToInt

val iconSizeDp = 112f

val accentColor = Color(0x33FFFFFF)

val highlightColor = Color(3439329279)

/**
 * Size of the icon glyph as a fraction of its button. At a button size of 112 the glyph is 48 dp.
 */
const val iconRatio = 0.42857143f

/**
 * The fixed list of actions and their order. characterActionRow keeps only the entries whose code
 * was requested, and keeps them in this order.
 */
val defaultActions = listOf(
    WanderAction(R.string.action_attack, "attack", "J", R.drawable.ic_action_attack),
    WanderAction(R.string.action_crouch, "crouch", "K", R.drawable.ic_action_run_crouch),
    WanderAction(R.string.action_jump, "jump", "Space", R.drawable.ic_action_run_jump),
    WanderAction(R.string.action_dash, "dash", "L", R.drawable.ic_action_run_fly))

/**
 * Calls onPress when a finger touches down. tryAwaitRelease then suspends until the gesture ends,
 * and onRelease runs afterwards even if the gesture was cancelled, so a held action is not left
 * on.
 */
@Composable
public fun drawIconResource(label: String, iconRes: Int, iconSize: Float, selected: Boolean, onPress: () -> Unit, onRelease: () -> Unit) {
  Box(
    Modifier.size(iconSize.dp)
      .background(if (selected) Color(0xE6FFFFFF) else Color(0x99000000), CircleShape)
      .pointerInput(Unit) {
        detectTapGestures(onPress = {
          onPress()
          tryAwaitRelease()
          onRelease()
        })
      },
    contentAlignment = Alignment.Center
  ) {
    val image = painterResource(iconRes)

    val color = if (selected) {
      Color(0xCC0B0B0B)
    } else {
      Color(0xD9FFFFFF)
    }

    Icon(
      image,
      label,
      modifier = Modifier.size((iconRatio * iconSize).dp),
      tint = color
    )
  }
}

/**
 * For size 66, the knob is 26 dp across, can move 20 dp from the centre, and the radius is 33 dp;
 * both distances are passed to the controller in pixels.
 */
@Composable
fun rotationControl(onRotationChanged: (String) -> Unit, modifier: Modifier, size: Float) {
  val knobSize = (size * 0.3939394f)
  val density = LocalDensity.current
  // Furthest the knob may move from the centre, in pixels
  val offset = with(density) { (size - knobSize).dp.toPx() } / 2.0f
  val radius = with(density) { size.dp.toPx() } / 2.0f

  val distance = remember { mutableStateOf(Offset.Zero) }

  Box(
    modifier.requiredSize(size.dp)
      .background(accentColor, CircleShape)
      .pointerInput(offset, radius) {
        // This block restarts whenever offset or radius change, so a new controller is built with
        // the current pixel values.
        MouseJoystickController(onRotationChanged, radius, offset, distance).collect(this)
      },
    contentAlignment = Alignment.Center
  ) {
    // The offset lambda reads distance at placement time, so the knob moves without recomposing
    // the pad.
    Box(
      Modifier.offset { IntOffset(distance.value.x.roundToInt(), distance.value.y.roundToInt()) }
        .size(knobSize.dp)
        .background(highlightColor, CircleShape)
    )
  }
}

@Composable fun characterActionRow(characterActions: List<String>, onInteractionChanged: (Set<String>) -> Unit, modifier: Modifier, layout: PageLayout, size: Float) {
  // This list is recomputed only when the requested list changes. A requested code that appears
  // twice still yields one button.
  val actions = remember(characterActions) {
    defaultActions.filter{ it.code in characterActions }
  }

  // When no action matches, nothing is drawn and the shared state below is never created.
  if (actions.isEmpty())
    return

  // All buttons share this one set, so several can be held at once and every callback gets the
  // full set.
  val actionState = remember { mutableStateOf(emptySet<String>()) }

  when (layout) {
    PageLayout.SingleRow -> {
      Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
      ) {
        actions.forEach { item ->
          actionItem(size, onInteractionChanged, actionState, item)
        }
      }
    }
    PageLayout.TwoRows -> {
      // Two actions per row
      Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // With three actions, this gives a row of two and then a centred row of one.
        actions.chunked(2).forEach { row ->
          Row(
            Modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
          ) {
            row.forEach { item ->
              actionItem(size, onInteractionChanged, actionState, item)
            }
          }
        }
      }
    }
  }
}

@Composable
fun actionItem(size: Float, onInteractionChanged: (Set<String>) -> Unit, actionState: MutableState<Set<String>>, item: WanderAction) {
  val selected = actionState.value.contains(item.key)
  var contentDescription = stringResource(item.labelRes)

  // Both handlers assign a new set instead of changing the old one, so Compose sees the write.
  // Releasing a key that is not in the set leaves the set unchanged.
  val onPress = {
    actionState.value = actionState.value + item.key
    onInteractionChanged(actionState.value)
  }
  val onRelease = {
    actionState.value = actionState.value - item.key
    onInteractionChanged(actionState.value)
  }

  drawIconResource(contentDescription, item.iconRes, size, selected, onPress, onRelease)
}

/**
 * Works the same way as rotationControl, except that input goes to WasdKeyController and is
 * reported as a set of strings.
 */
@Composable
fun directionControl(onDirectionChanged: (Set<String>) -> Unit, modifier: Modifier, size: Float) {
  val padSize = (size * 0.3939394f)
  val density = LocalDensity.current
  // Furthest the knob may move from the centre, in pixels
  val offset = with(density) { (size - padSize).dp.toPx() } / 2.0f
  val radius = with(density) { size.dp.toPx() } / 2.0f

  val distance = remember { mutableStateOf(Offset.Zero) }

  Box(
    modifier.requiredSize(size.dp)
      .background(accentColor, CircleShape)
      .pointerInput(offset, radius) {
        WasdKeyController(onDirectionChanged, radius, offset, distance).collect(this)
      },
    contentAlignment = Alignment.Center
  ) {
    Box(
      Modifier.offset { IntOffset(distance.value.x.roundToInt(), distance.value.y.roundToInt()) }
        .size(padSize.dp)
        .background(highlightColor, CircleShape)
    )
  }
}
