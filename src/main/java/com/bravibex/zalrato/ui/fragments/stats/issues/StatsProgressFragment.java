/*
 * Shows the overall progress of the current issue statistics as a percentage wheel and counts down
 * to the project deadline second by second. loadStatistics runs a ProgressStatsTask off the UI
 * thread; its percentage reaches updateProgress and is animated by TargetProgressCountdown, and
 * later values are set directly. updateDeadline parses the project's deadline, splits the
 * remaining time into days, hours, minutes and seconds, and starts a Timer whose
 * DeadlineCountdownTask steps those values each second and posts view updates through the
 * fragment's mHandler. The Timer is replaced on each deadline update and cancelled in
 * onDestroyView.
 */
package com.bravibex.zalrato.ui.fragments.stats.issues;

import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.core.model.issues.IssueProgressStatistic;
import com.bravibex.zalrato.core.model.issues.IssueStatistics;
import com.todddavies.components.progressbar.ProgressWheel;

import app.core.Analytics;
import app.core.BaseStatsFragment;
import app.core.RealmStore;
import app.core.LogUtil;
import app.core.ProjectContext;
import app.core.ProjectController;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class StatsProgressFragment extends BaseStatsFragment
{
	@BindView(R.id.progressWheel)
	public ProgressWheel mProgressWheel;
	
	@BindView(R.id.progressLabel)
	public TextView mProgressTv;
	
	@BindView(R.id.projectDeadlineLabel)
	public TextView mDeadlineLabel;
	
	@BindView(R.id.deadlineRemainingDays)
	public ProgressWheel mProgressWheelDays;
	
	@BindView(R.id.deadlineRemainingHours)
	public ProgressWheel mProgressWheelHours;
	
	@BindView(R.id.deadlineRemainingMinutes)
	public ProgressWheel mProgressWheelMinutes;
	
	@BindView(R.id.deadlineRemainingSeconds)
	public ProgressWheel mProgressWheelSeconds;
	
	public NumberFormat mNumberFormat;
	/**
	 * Set once the first animation ends; after that new percentages are drawn directly.
	 */
	public boolean mCountdownFinished = false;
	public Timer mTimer;
	/**
	 * Created by the first progress result and reused afterwards; it is never started again.
	 */
	public TargetProgressCountdown mCountdown;
	
	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_project_progress;
	}
	
	@Override
	public void onViewCreated()
	{
		ButterKnife.bind(this, rootView);
		mNumberFormat = NumberFormat.getIntegerInstance();

		Analytics.getTracker().trackScreen(getScreenName(), "issues_statistics_progress");
	}
	
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		if (mTimer != null)
		{
			mTimer.cancel();
		}
	}
	
	@Override
	public void onStatisticsChanged(Statistics statistics)
	{
		// A null argument only refreshes the deadline and keeps the current statistics.
		if (statistics == null)
		{
			updateDeadline();
		}
		else
		{
			currentStatistics = statistics;
			loadStatistics();
		}
	}
	
	@Override
	public void loadStatistics()
	{
		if (isReadyToLoad())
		{
			cancelLoadTask();
			loadTask = new ProgressStatsTask(this).execute(currentStatistics);
			// The deadline is refreshed, and its Timer restarted, on every load.
			updateDeadline();
		}
	}
	
	public final void updateProgress(int percentageValue)
	{
		// First result: start the 500 ms animation toward it. While that runs, a newer result only
		// moves its target. Once it has finished, values are set at once.
		if (mCountdown == null)
		{
			mCountdown = new TargetProgressCountdown();
			mCountdown.setTargetProgress(percentageValue);
			mCountdown.start();
		}
		else if (!mCountdownFinished)
		{
			mCountdown.setTargetProgress(percentageValue);
		}
		else
		{
			// Wheel progress runs to 360 for a full circle, so a percentage is multiplied by 3.6;
			// 50% gives 180.
			mProgressWheel.setProgress((int) ((float) percentageValue * 3.6f));
			mProgressTv.setText(mNumberFormat.format(percentageValue));
		}
	}
	
	/**
	 * Updates the deadline status. If no deadline has been set, the views
	 * involved in showing it are hidden.
	 */
	public final void updateDeadline()
	{
		ProjectContext projectContext = Analytics.getInstance().getProjectContext();
		
		// Nothing is shown or hidden when there is no project context or its project is no longer
		// valid.
		if (projectContext == null || !projectContext.getProject().isValid())
		{
			return;
		}
		
		String deadline = projectContext.getProject().getDeadline();
		
		if (!TextUtils.isEmpty(deadline))
		{
			// we have a deadline
			try
			{
				DateFormat dateFormat = Analytics.getInstance().getDateFormat();
				Date deadlineDate = dateFormat.parse(deadline);
				mDeadlineLabel.setText(DateFormat.getDateInstance(DateFormat.FULL).format(deadlineDate));
				
				// update days, hours, minutes and seconds
				long deadlineInSeconds = (deadlineDate.getTime() - System.currentTimeMillis()) / 1000;
				// Remaining seconds are split with truncating division, so all four parts share
				// one sign. Example: 90061 s gives 1 day, 1 h, 1 min, 1 s, and -90061 gives -1 for
				// each.
				int days = (int) (deadlineInSeconds / (60 * 60 * 24));
				int hours = (int) (deadlineInSeconds / (60 * 60)) % 24;
				int minutes = (int) (deadlineInSeconds / 60) % 60;
				int seconds = (int) (deadlineInSeconds / 1) % 60;
				
				// A deadline that has passed turns the label and wheels red and makes the task
				// count further into negative values.
				boolean deadlineAhead = deadlineInSeconds > 0;
				
				int valueColor = deadlineAhead ?
						ContextCompat.getColor(projectContext, R.color.secondary_tint) :
						ContextCompat.getColor(projectContext, R.color.red);
				
				mDeadlineLabel.setTextColor(valueColor);
				mProgressWheelDays.setBarColor(valueColor);
				mProgressWheelDays.setTextColor(valueColor);
				mProgressWheelHours.setBarColor(valueColor);
				mProgressWheelHours.setTextColor(valueColor);
				mProgressWheelMinutes.setBarColor(valueColor);
				mProgressWheelMinutes.setTextColor(valueColor);
				mProgressWheelSeconds.setBarColor(valueColor);
				mProgressWheelSeconds.setTextColor(valueColor);
				
				// Only one Timer may run, so the previous one is cancelled before a new one is
				// made.
				if (mTimer != null)
				{
					mTimer.cancel();
				}
				
				mTimer = new Timer();
				DeadlineCountdownTask task = new DeadlineCountdownTask(this, days, hours, minutes, seconds, deadlineAhead);
				// The first run is immediate, then one follows every 1000 ms on the Timer's own
				// thread.
				mTimer.schedule(task, 0, 1000);
			}
			catch (Exception e)
			{
				// An unparseable deadline hides the deadline views, just as when none is set.
				LogUtil.errorWithThrowable("DeadlineTimer", "", e);
				rootView.findViewById(R.id.projectDeadlineLabelsLayout).setVisibility(View.GONE);
				rootView.findViewById(R.id.projectDeadlineLayout).setVisibility(View.GONE);
			}
		}
		else
		{
			// we don't have a deadline
			rootView.findViewById(R.id.projectDeadlineLabelsLayout).setVisibility(View.GONE);
			rootView.findViewById(R.id.projectDeadlineLayout).setVisibility(View.GONE);
		}
	}
	
	public static class ProgressStatsTask extends AsyncTask<Statistics, Object, Integer>
	{
		/**
		 * Weak so a running task cannot keep a destroyed fragment alive.
		 */
		public final WeakReference<StatsProgressFragment> mFragmentRef;
		
		public ProgressStatsTask(StatsProgressFragment fragment)
		{
			mFragmentRef = new WeakReference<>(fragment);
		}
		
		@Override
		public Integer doInBackground(Statistics... params)
		{
			if (params == null || params[0] == null)
			{
				// Cancelling sends completion to onCancelled instead of onPostExecute.
				cancel(false);
				return null;
			}
			
			if (isCancelled())
			{
				return null;
			}
			
			ProjectContext context = Analytics.getInstance().getProjectContext();
			
			if (context == null)
			{
				return null;
			}
			
			IssueStatistics stats = (IssueStatistics) params[0];
			
			RealmStore d = context.getRealm();
			ProjectController controller = context.getListener();
			IssueProgressStatistic progressStat;
			
			try
			{
				String currentLocalisationId = controller.getLocalisationId();
				Localisation currentLocalisation;
				
				if (currentLocalisationId == null)
				{
					currentLocalisation = null;
				}
				else
				{
					currentLocalisation = d.where(Localisation.class).equalTo("uniqueId", currentLocalisationId).findFirst();
				}
				
				// Uses the same localisation rule as the observations task: a one-element list
				// when the id resolves, null otherwise.
				List<Localisation> locs;
				if (currentLocalisation != null)
				{
					locs = new ArrayList<>();
					locs.add(currentLocalisation);
				}
				else
				{
					locs = null;
				}
				
				progressStat = stats.obtainProgressStatistic();
				progressStat.computeProgressStatForContext(controller, d, locs, false);
			}
			finally
			{
				// The store is closed before the total is read; an exception from the computation
				// still propagates after closing.
				d.close();
			}
			// progressStat is set only when the try block completes, which is the only way to
			// reach this line.
			return progressStat.getTotalProgress();
		}
		
		@Override
		public void onPostExecute(Integer result)
		{
			if (result != null && !isCancelled())
			{
				StatsProgressFragment statsFragment = mFragmentRef.get();
				
				if (statsFragment != null)
				{
					statsFragment.updateProgress(result);
				}
			}
		}
	}
	
	public class TargetProgressCountdown extends CountDownTimer
	{
		public int mTargetProgress;
		
		public TargetProgressCountdown()
		{
			// 500 ms in total, ticking every 50 ms.
			super(500, 50);
		}
		
		@Override public void onTick(long millisUntilFinished)
		{
			if (!isAdded())
			{
				cancel();
			}
			
			// Progress grows linearly with elapsed time. Example: a target of 80 with 250 ms left
			// gives 80 * 250 / 500 = 40.
			long progress = mTargetProgress * (500L - millisUntilFinished) / 500L;
			mProgressWheel.setProgress((int) ((float) progress * 3.6f));
			mProgressTv.setText(mNumberFormat.format(progress));
		}
		
		@Override public void onFinish()
		{
			// The exact target is drawn at the end, since the last tick can fall short of it.
			if (isAdded())
			{
				mProgressWheel.setProgress((int) ((float) mTargetProgress * 3.6f));
				mProgressTv.setText(mNumberFormat.format(mTargetProgress));
			}
			
			// Marked finished even when detached, so later results skip the animation.
			mCountdownFinished = true;
		}
		
		public void setTargetProgress(int mTargetProgress)
		{
			this.mTargetProgress = mTargetProgress;
		}
	}
	
	/**
	 * Holds its own copy of the remaining time and changes it only on the Timer thread; the posted
	 * runnable reads it to draw.
	 */
	private class DeadlineCountdownTask extends TimerTask
	{
		private final StatsProgressFragment fragment;
		private final boolean isDeadlineAhead;
		private int days;
		private int hours;
		private int minutes;
		private int seconds;
		private DeadlineCountdownTask(StatsProgressFragment fragment, int days, int hours, int minutes, int seconds, boolean deadlineAhead)
		{
			super();
			this.fragment = fragment;
			this.days = days;
			this.hours = hours;
			this.minutes = minutes;
			this.seconds = seconds;
			this.isDeadlineAhead = deadlineAhead;
		}
		
		@Override
		public void run()
		{
			// Counting down, each part borrows from the next larger one when it drops below zero.
			// Example: 1 day 0:00:00 becomes 0 days 23:59:59.
			if (isDeadlineAhead)
			{
				seconds--;
				if (seconds < 0)
				{
					seconds = 59;
					minutes--;
				}
				if (minutes < 0)
				{
					minutes = 59;
					hours--;
				}
				
				if (hours < 0)
				{
					hours = 23;
					days--;
				}
			}
			else
			{
				// Overdue values are negative and grow in size; a part that passes -59, or -23 for
				// hours, resets to 0 and decrements the next. Example: -59 s becomes 0 s and the
				// minutes drop by one.
				seconds--;
				if (seconds < -59)
				{
					seconds = 0;
					minutes--;
				}
				if (minutes < -59)
				{
					minutes = 0;
					hours--;
				}
				
				if (hours < -23)
				{
					hours = 0;
					days--;
				}
			}
			
			// Views are touched only in the posted runnable, never on the Timer thread.
			fragment.mHandler.post(new DeadlineTickRunnable(this));
		}
		
		private class DeadlineTickRunnable implements Runnable
		{
			private final DeadlineCountdownTask task;
			
			private DeadlineTickRunnable(DeadlineCountdownTask task)
			{
				this.task = task;
			}
			
			@Override
			public void run()
			{
				// Ticks that arrive after the fragment is detached are ignored.
				if (task.fragment.isAdded())
				{
					// Each wheel maps its unit onto 360: 15 per hour, 6 per minute or second, and
					// 0.98630136 per day, so 365 days come to about 360.
					task.fragment.mProgressWheelDays.setProgress((int) (task.days * 0.98630136f));
					task.fragment.mProgressWheelDays.setText(Integer.toString(task.days));
					// Math.abs keeps the arc positive when overdue, while the text keeps the minus
					// sign.
					task.fragment.mProgressWheelHours.setProgress(Math.abs(task.hours * 15));
					task.fragment.mProgressWheelHours.setText(Integer.toString(task.hours));
					task.fragment.mProgressWheelMinutes.setProgress(Math.abs(task.minutes * 6));
					task.fragment.mProgressWheelMinutes.setText(Integer.toString(task.minutes));
					task.fragment.mProgressWheelSeconds.setProgress(Math.abs(task.seconds * (360 / 60)));
					task.fragment.mProgressWheelSeconds.setText(Integer.toString(task.seconds));
				}
			}
		}
	}
}
