/*
 * Finds the Compose view root under an activity's decor view by a depth-first search of the views.
 * It exposes that root's unmerged semantics tree as plain lists of nodes and texts, which
 * AppDriver searches.
 */
package testing

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Reading a screen hosted in an activity through its Compose semantics tree. */
fun View.viewRootForTest(): ViewRootForTest? = this as? ViewRootForTest
    ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).viewRootForTest() } }

/**
 * The !! throws when no ViewRootForTest is found under the decor view.
 */
val ComponentActivity.viewRoot: ViewRootForTest get() = window.decorView.viewRootForTest()!!

val ComponentActivity.semanticsRoot: SemanticsNode get() = viewRoot.semanticsOwner.unmergedRootSemanticsNode

/** This node and all below it, depth first. */
fun SemanticsNode.subtree(): List<SemanticsNode> = listOf(this) + children.flatMap { it.subtree() }

/** The texts in this node's subtree, in order. */
fun SemanticsNode.texts(): List<String> = subtree().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { s -> s.text } }
