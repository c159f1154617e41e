package tasks;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.datepicker.m_2;

import foreground.ForegroundCallback;

import layout.LayoutController;

/**
 * Runs one of three actions on target, chosen by type. The target must be of the class that its
 * case casts to, otherwise run() throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {

	public final int value;
	public final Object target;
	// selects the action performed in run()
	public final int type;
	
	/**
	DispatchRunnable(int, int, Object) -> void => 
		Constructor for initializing the parameters....
	@param value
	@param type 
	@param target
	**/
	public DispatchRunnable(
		int value,
		int type,
		Object target
	) {
		this.type = type;
		this.target = target;
		this.value = value;
	}
	
	@Override
	public final void run() {
		switch(
			type
		) {
			case 0: {
				// cancel the notification with this id
				((SystemForegroundService) target).e.cancel(
					value	
				);
				break;
			}

			// The value is passed through to the callback unchanged.
			case 1: {
				((ForegroundCallback) target).onEvent(
					value	
				);
				break;
			}

			// Any type other than 0 or 1 ends up here, so target must then be an m_2.
			default: {
				RecyclerView recyclerView = ((m_2) target).n0_3;
			
				if(
					recyclerView.w
				) {
					// When this flag is set, nothing is scrolled and nothing is logged.
					return;
				}
				
				LayoutController layoutManager = 
					recyclerView.m;
				
				if (
					layoutManager == null
				) {
					Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
					// Without a layout controller the scroll is skipped and an error is logged,
					// not thrown.
					break;
				}
				
				// smooth scroll to the given position
				layoutManager.performSmoothScroll(
					recyclerView,
					value	
				);
			};
		}
	}
}
