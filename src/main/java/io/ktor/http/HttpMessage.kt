package io.ktor.http

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.KeyEvent

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CanvasHolder
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.ViewModelStore

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ReaderJob

import java.nio.ByteBuffer

import kotlin.Lazy
import kotlin.reflect.KProperty

interface HttpMessage {
    @Composable
    fun SaveableStateProvider(key: Any?, content: @Composable () -> Unit)

    suspend fun acquire(): Any?

    fun alloc_SK3TCg8(size: Int): ByteBuffer

    fun alpha(alpha: Float): Float

    fun attachForWriting(channel: ByteChannel): ReaderJob

    @Composable
    fun backgroundColor(enabled: Boolean): State<*>

    fun brush_d16Qtg0(alpha: Float, size: Long): Brush

    fun calculatePosition_llwVHH4(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long

    fun call(vararg args: Any?): Any?

    fun createItem_HK0c1C0(index: Int, key: Any?, placeables: Array<Placeable>): LazyListItemInfo

    @Composable
    fun cursorColor(isError: Boolean): State<*>

    fun dispose()

    fun drawInto(canvas: Canvas)

    @Composable
    fun elevation(enabled: Boolean, interactionSource: Lazy<*>): State<*>

    fun forceRemeasure()

    fun free_3GNKZMM(buffer: ByteBuffer)

    fun get(index: Int): FloatAnimationSpec

    fun getAbsVelocityThreshold(): Float

    fun getAlpha(): Float

    fun getAnimationSpec(): InfiniteRepeatableSpec<*>

    fun getBidiRunDirection(offset: Int): ResolvedTextDirection

    fun getBoundingBox(offset: Int): Rect

    fun getCanvas(): androidx.compose.ui.graphics.Canvas

    fun getCardBackground(): Drawable

    fun getClipToBounds(): Boolean

    fun getClipToOutline(): Boolean

    fun getCursorRect(offset: Int): Rect

    fun getDensity(): Density

    fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector): Long

    fun getElevation(): Float

    fun getFirstBaseline(): Float

    fun getHasDisplayList(): Boolean

    fun getHeaders(): Headers

    fun getHeight_2(): Float

    fun getHeight(): Int

    fun getHorizontalPosition(offset: Int, usePrimaryDirection: Boolean): Float

    fun getInverseMatrix(matrix: Matrix)

    fun getLastBaseline(): Float

    fun getLayoutDirection_2(): LayoutDirection

    fun getLeft(): Int

    fun getLineBottom(line: Int): Float

    fun getLineEnd(line: Int, visibleEnd: Boolean): Int

    fun getLineForOffset(offset: Int): Int

    fun getLineForVerticalPosition(vertical: Float): Int

    fun getLineLeft(line: Int): Float

    fun getLineRight(line: Int): Float

    fun getLineStart(line: Int): Int

    fun getLineTop(line: Int): Float

    fun getLogger(name: String): Lazy<*>

    fun getMatrix(matrix: Matrix)

    fun getName(): String

    fun getOffsetForPosition_k_4lQ0M(position: Long): Int

    fun getParagraphDirection(offset: Int): ResolvedTextDirection

    fun getPathForRange(start: Int, end: Int): Path

    fun getPlaceholderRects(): List<*>

    fun getPreventCornerOverlap(): Boolean

    fun getSize_NH_jbRc(): Long

    fun getTargetValue(initialValue: AnimationVector, targetValue: AnimationVector): AnimationVector

    fun getTop(): Int

    fun getTransform(): Lazy<*>

    fun getUseCompatPadding(): Boolean

    fun getValue(thisRef: Any?, property: KProperty<*>): Any?

    fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector): AnimationVector

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector): AnimationVector

    fun getViewModelStore(key: String): ViewModelStore

    fun getWidth(): Int

    fun getWordBoundary__jx7JFs(offset: Int): Long

    fun hideSoftwareKeyboard()

    @Composable
    fun indicatorColor(enabled: Boolean, isError: Boolean, interactionSource: Lazy<*>): State<*>

    @Composable
    fun labelColor(enabled: Boolean, isError: Boolean, interactionSource: Lazy<*>): State<*>

    @Composable
    fun leadingIconColor(enabled: Boolean, isError: Boolean): State<*>

    fun `map_ZmokQxo$enumunboxing$`(event: KeyEvent): Int

    fun notifyFocusedRect(rect: Rect)

    fun offsetLeftAndRight(offset: Int)

    fun offsetTopAndBottom(offset: Int)

    fun onEditCommands(commands: List<*>)

    fun onImeAction_KlQnJC8(imeAction: Int)

    fun onKeyEvent(event: KeyEvent)

    fun onPostMeasure_VKLhPVY(scope: SubcomposeMeasureScope, constraints: Long, result: LazyListLayoutInfo)

    fun paint_RPmYEkk(canvas: androidx.compose.ui.graphics.Canvas, color: Long, shadow: Shadow, textDecoration: TextDecoration)

    suspend fun performFling(scope: ScrollScope, initialVelocity: Float): Any?

    @Composable
    fun placeholderColor(enabled: Boolean): State<*>

    @Composable
    fun radioColor(enabled: Boolean, selected: Boolean): State<*>

    fun record(canvasHolder: CanvasHolder, clipPath: Path, drawBlock: (Any?) -> Unit)

    fun release()

    fun removeState(key: Any?)

    fun setAlpha(alpha: Float)

    fun setCameraDistance(distance: Float)

    fun setClipToBounds(clip: Boolean)

    fun setClipToOutline(clip: Boolean)

    fun setElevation(elevation: Float)

    fun setHasOverlappingRendering(hasOverlappingRendering: Boolean): Boolean

    fun setOutline(outline: Outline)

    fun setPivotX(x: Float)

    fun setPivotY(y: Float)

    fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean

    fun setRotationX(rotation: Float)

    fun setRotationY(rotation: Float)

    fun setRotationZ(rotation: Float)

    fun setScaleX(scale: Float)

    fun setScaleY(scale: Float)

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)

    fun setSize_uvyYCjk(size: Long)

    fun setTranslationX(translation: Float)

    fun setTranslationY(translation: Float)

    fun showSoftwareKeyboard()

    fun startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: (Any?) -> Unit, onImeActionPerformed: (Any?) -> Unit)

    fun stopInput()

    @Composable
    fun textColor(enabled: Boolean): State<*>

    @Composable
    fun trailingIconColor(enabled: Boolean, isError: Boolean): State<*>

    fun updateState(oldValue: TextFieldValue, newValue: TextFieldValue)
}
