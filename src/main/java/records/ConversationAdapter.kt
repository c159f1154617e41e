/*
 * Binds the messages of the conversation held by the activity's CollectionViewModel, reading them
 * again on every count and bind. Each row is aligned by speaker. Its speak button talks to the
 * view model's shared speechPlayer, and the message that player is playing decides which button is
 * bright.
 */
package records

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.CollectionViewModel

/**
 * The messages of the conversation the screen's [CollectionViewModel] holds: each shows what was
 * said and its translation, on the side of the speaker; its speaker button reads the translation
 * aloud (again to stop) and is dimmed unless it is the one being read.
 */
class ConversationAdapter(private val activity: ComponentActivity) :
    RecyclerView.Adapter<ConversationAdapter.MessageHolder>() {

    /**
     * Resolved on first use, so the adapter can be built before the view model is needed. It
     * returns the same instance that the activity's other users of the provider get.
     */
    private val viewModel: CollectionViewModel by lazy {
        ViewModelProvider(activity)[CollectionViewModel::class.java]
    }

    /**
     * An absent conversation yields an empty list, so getItemCount is 0 rather than failing.
     */
    val items: List<ConversationMessage>
        get() = viewModel.conversation.value?.messages.orEmpty()

    class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: LinearLayout = view.findViewById(R.id.ll_conversation_message)
        val text: TextView = view.findViewById(R.id.tv_message_text)
        val translation: TextView = view.findViewById(R.id.tv_message_translation)
        val speak: ImageView = view.findViewById(R.id.iv_message_speak)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder =
        MessageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_conversation_message, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = items[position]
        holder.container.gravity = if (message.fromSource) Gravity.START else Gravity.END
        holder.text.text = message.text
        holder.translation.text = message.translation
        val player = viewModel.speechPlayer
        holder.speak.alpha = if (player.isPlaying(message)) 1f else 0.5f
        holder.speak.setOnClickListener {
            player.play(message, message.translation, message.targetLanguage)
            // The whole list is rebound because starting one message can also change the playing
            // state of another row's button.
            notifyDataSetChanged()
        }
    }
}
