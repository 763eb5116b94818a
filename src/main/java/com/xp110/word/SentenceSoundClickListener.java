/*
 * Plays one sentence's MP3 when its row is tapped, through the activity's shared audio player. The
 * URL is built from the course's voice host and book id, and the local folder from the book id.
 */
package com.xp110.word;

import android.view.View;

import com.app.word.model.SentenceBean;
import com.xp110.word.config.ConfigFacade;

class SentenceSoundClickListener implements View.OnClickListener {
	final WordExeciseActivity activity;
	private final SentenceBean sentence;

	SentenceSoundClickListener(WordExeciseActivity activity, SentenceBean sentence) {
		this.activity = activity;
		this.sentence = sentence;
	}

	@Override
	public void onClick(View v) {
		// When the config turns sentence MP3 off, a tap does nothing.
		if (ConfigFacade.isSentenceMp3Enabled(this.activity.appContext)) {
			String mp3url = sentence.getSentenceMp3Url(activity.voice,
					activity.bookId);
			String localPath = sentence.getSentenceMp3Folder(activity.bookId);
			activity.audioPlayer.startPlay(activity.appContext, mp3url,
					localPath);
		}
	}
}
