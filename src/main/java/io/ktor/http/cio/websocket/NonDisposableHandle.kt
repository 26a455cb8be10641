package io.ktor.http.cio.websocket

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

import io.ktor.http.Headers
import io.ktor.http.HttpMessage
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ReaderJob

import java.nio.ByteBuffer

import kotlin.Lazy
import kotlin.reflect.KProperty

object NonDisposableHandle : HttpMessage {
    override fun dispose() {}

    override fun toString(): String = "NonDisposableHandle"

    // Only dispose is implemented by this handle; every other member is unavailable.
    private fun unsupported(): Nothing = throw AbstractMethodError()

    @Composable
    override fun SaveableStateProvider(key: Any?, content: @Composable () -> Unit): Unit = unsupported()

    override suspend fun acquire(): Any? = unsupported()

    override fun alloc_SK3TCg8(size: Int): ByteBuffer = unsupported()

    override fun alpha(alpha: Float): Float = unsupported()

    override fun attachForWriting(channel: ByteChannel): ReaderJob = unsupported()

    @Composable
    override fun backgroundColor(enabled: Boolean): State<*> = unsupported()

    override fun brush_d16Qtg0(alpha: Float, size: Long): Brush = unsupported()

    override fun calculatePosition_llwVHH4(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long = unsupported()

    override fun call(vararg args: Any?): Any? = unsupported()

    override fun createItem_HK0c1C0(index: Int, key: Any?, placeables: Array<Placeable>): LazyListItemInfo = unsupported()

    @Composable
    override fun cursorColor(isError: Boolean): State<*> = unsupported()

    override fun drawInto(canvas: Canvas): Unit = unsupported()

    @Composable
    override fun elevation(enabled: Boolean, interactionSource: Lazy<*>): State<*> = unsupported()

    override fun forceRemeasure(): Unit = unsupported()

    override fun free_3GNKZMM(buffer: ByteBuffer): Unit = unsupported()

    override fun get(index: Int): FloatAnimationSpec = unsupported()

    override fun getAbsVelocityThreshold(): Float = unsupported()

    override fun getAlpha(): Float = unsupported()

    override fun getAnimationSpec(): InfiniteRepeatableSpec<*> = unsupported()

    override fun getBidiRunDirection(offset: Int): ResolvedTextDirection = unsupported()

    override fun getBoundingBox(offset: Int): Rect = unsupported()

    override fun getCanvas(): androidx.compose.ui.graphics.Canvas = unsupported()

    override fun getCardBackground(): Drawable = unsupported()

    override fun getClipToBounds(): Boolean = unsupported()

    override fun getClipToOutline(): Boolean = unsupported()

    override fun getCursorRect(offset: Int): Rect = unsupported()

    override fun getDensity(): Density = unsupported()

    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector): Long = unsupported()

    override fun getElevation(): Float = unsupported()

    override fun getFirstBaseline(): Float = unsupported()

    override fun getHasDisplayList(): Boolean = unsupported()

    override fun getHeaders(): Headers = unsupported()

    override fun getHeight_2(): Float = unsupported()

    override fun getHeight(): Int = unsupported()

    override fun getHorizontalPosition(offset: Int, usePrimaryDirection: Boolean): Float = unsupported()

    override fun getInverseMatrix(matrix: Matrix): Unit = unsupported()

    override fun getLastBaseline(): Float = unsupported()

    override fun getLayoutDirection_2(): LayoutDirection = unsupported()

    override fun getLeft(): Int = unsupported()

    override fun getLineBottom(line: Int): Float = unsupported()

    override fun getLineEnd(line: Int, visibleEnd: Boolean): Int = unsupported()

    override fun getLineForOffset(offset: Int): Int = unsupported()

    override fun getLineForVerticalPosition(vertical: Float): Int = unsupported()

    override fun getLineLeft(line: Int): Float = unsupported()

    override fun getLineRight(line: Int): Float = unsupported()

    override fun getLineStart(line: Int): Int = unsupported()

    override fun getLineTop(line: Int): Float = unsupported()

    override fun getLogger(name: String): Lazy<*> = unsupported()

    override fun getMatrix(matrix: Matrix): Unit = unsupported()

    override fun getName(): String = unsupported()

    override fun getOffsetForPosition_k_4lQ0M(position: Long): Int = unsupported()

    override fun getParagraphDirection(offset: Int): ResolvedTextDirection = unsupported()

    override fun getPathForRange(start: Int, end: Int): Path = unsupported()

    override fun getPlaceholderRects(): List<*> = unsupported()

    override fun getPreventCornerOverlap(): Boolean = unsupported()

    override fun getSize_NH_jbRc(): Long = unsupported()

    override fun getTargetValue(initialValue: AnimationVector, targetValue: AnimationVector): AnimationVector = unsupported()

    override fun getTop(): Int = unsupported()

    override fun getTransform(): Lazy<*> = unsupported()

    override fun getUseCompatPadding(): Boolean = unsupported()

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = unsupported()

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector): AnimationVector = unsupported()

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector): AnimationVector = unsupported()

    override fun getViewModelStore(key: String): ViewModelStore = unsupported()

    override fun getWidth(): Int = unsupported()

    override fun getWordBoundary__jx7JFs(offset: Int): Long = unsupported()

    override fun hideSoftwareKeyboard(): Unit = unsupported()

    @Composable
    override fun indicatorColor(enabled: Boolean, isError: Boolean, interactionSource: Lazy<*>): State<*> = unsupported()

    @Composable
    override fun labelColor(enabled: Boolean, isError: Boolean, interactionSource: Lazy<*>): State<*> = unsupported()

    @Composable
    override fun leadingIconColor(enabled: Boolean, isError: Boolean): State<*> = unsupported()

    override fun `map_ZmokQxo$enumunboxing$`(event: KeyEvent): Int = unsupported()

    override fun notifyFocusedRect(rect: Rect): Unit = unsupported()

    override fun offsetLeftAndRight(offset: Int): Unit = unsupported()

    override fun offsetTopAndBottom(offset: Int): Unit = unsupported()

    override fun onEditCommands(commands: List<*>): Unit = unsupported()

    override fun onImeAction_KlQnJC8(imeAction: Int): Unit = unsupported()

    override fun onKeyEvent(event: KeyEvent): Unit = unsupported()

    override fun onPostMeasure_VKLhPVY(scope: SubcomposeMeasureScope, constraints: Long, result: LazyListLayoutInfo): Unit = unsupported()

    override fun paint_RPmYEkk(canvas: androidx.compose.ui.graphics.Canvas, color: Long, shadow: Shadow, textDecoration: TextDecoration): Unit = unsupported()

    override suspend fun performFling(scope: ScrollScope, initialVelocity: Float): Any? = unsupported()

    @Composable
    override fun placeholderColor(enabled: Boolean): State<*> = unsupported()

    @Composable
    override fun radioColor(enabled: Boolean, selected: Boolean): State<*> = unsupported()

    override fun record(canvasHolder: CanvasHolder, clipPath: Path, drawBlock: (Any?) -> Unit): Unit = unsupported()

    override fun release(): Unit = unsupported()

    override fun removeState(key: Any?): Unit = unsupported()

    override fun setAlpha(alpha: Float): Unit = unsupported()

    override fun setCameraDistance(distance: Float): Unit = unsupported()

    override fun setClipToBounds(clip: Boolean): Unit = unsupported()

    override fun setClipToOutline(clip: Boolean): Unit = unsupported()

    override fun setElevation(elevation: Float): Unit = unsupported()

    override fun setHasOverlappingRendering(hasOverlappingRendering: Boolean): Boolean = unsupported()

    override fun setOutline(outline: Outline): Unit = unsupported()

    override fun setPivotX(x: Float): Unit = unsupported()

    override fun setPivotY(y: Float): Unit = unsupported()

    override fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean = unsupported()

    override fun setRotationX(rotation: Float): Unit = unsupported()

    override fun setRotationY(rotation: Float): Unit = unsupported()

    override fun setRotationZ(rotation: Float): Unit = unsupported()

    override fun setScaleX(scale: Float): Unit = unsupported()

    override fun setScaleY(scale: Float): Unit = unsupported()

    override fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int): Unit = unsupported()

    override fun setSize_uvyYCjk(size: Long): Unit = unsupported()

    override fun setTranslationX(translation: Float): Unit = unsupported()

    override fun setTranslationY(translation: Float): Unit = unsupported()

    override fun showSoftwareKeyboard(): Unit = unsupported()

    override fun startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: (Any?) -> Unit, onImeActionPerformed: (Any?) -> Unit): Unit = unsupported()

    override fun stopInput(): Unit = unsupported()

    @Composable
    override fun textColor(enabled: Boolean): State<*> = unsupported()

    @Composable
    override fun trailingIconColor(enabled: Boolean, isError: Boolean): State<*> = unsupported()

    override fun updateState(oldValue: TextFieldValue, newValue: TextFieldValue): Unit = unsupported()
}
