/*
 * Stores a MutableState as its inner value. Serializing unwraps value and writes it with the
 * wrapped serializer; deserializing reads that value back and wraps it in fresh state.
 */
package eu.garvaza.nextpass.api

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class MutableStateSerializer<T>(val dataSerializer: KSerializer<T>) : KSerializer<MutableState<T>> {
    /**
     * Reports String's descriptor whatever T is.
     */
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): MutableState<T> {
        return mutableStateOf(dataSerializer.deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: MutableState<T>) {
        dataSerializer.serialize(encoder, value.value)
    }
}
