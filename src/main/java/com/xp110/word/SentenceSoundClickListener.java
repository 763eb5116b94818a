package com.xp110.word;

import android.view.View;

import com.app.word.model.SentenceBean;
import com.xp110.word.config.ConfigFacade;

/**
 * Plays the sentence's audio on click, only while sentence audio is enabled. The URL and local
 * folder come from the activity's voice and book id.
 */
class WordSoundClickListener implements View.OnClickListener {
	final WordExeciseActivity activity;
	private final SentenceBean word;

	WordSoundClickListener(WordExeciseActivity activity, SentenceBean word) {
		this.activity = activity;
		this.word = word;
	}

	@Override
	public void onClick(View v) {
		if (ConfigFacade.isSentenceMp3Enabled(this.activity.appContext)) {
			String mp3url = word.getSentenceMp3Url(activity.voice,
					activity.bookId);
			String localPath = word.getSentenceMp3Folder(activity.bookId);
			activity.audioPlayer.startPlay(activity.appContext, mp3url,
					localPath);
		}
	}
}
