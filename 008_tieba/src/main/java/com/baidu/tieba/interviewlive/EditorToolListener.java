package com.baidu.tieba.interviewlive;

import com.baidu.tbadk.editortools.model.SendListener;

/**
 * Redraws the list just before the editor sends.
 */
class EditorToolListener implements SendListener {
   EditorToolListener(InterviewLiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public void beforeSend() {
      activity.view.refreshList();
   }

   final InterviewLiveActivity activity;
}
