package com.ZenteVel.desktop;

import com.ZenteVel.IDialogExecutor;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Save-game file dialogs on desktop: a Swing file chooser, shown on the Swing thread while the
 * calling GL thread waits for the choice.
 */
public class DesktopDialogExecutor implements IDialogExecutor
{
	public String Open(String title)
	{
		File file = ChooseFile(title, false);
		return (file == null) ? null : new FileHandle(file).readString("UTF-8");
	}

	public String OpenFileDialog()
	{
		return Open("Load game");
	}

	public void Save(String title, String content)
	{
		File file = ChooseFile(title, true);
		if (file != null)
		{
			new FileHandle(file).writeString(content, false, "UTF-8");
		}
	}

	public void SaveDialog(String gamevalues_json)
	{
		Save("Save game", gamevalues_json);
	}

	/**
	 * The file the user picked, or null when the dialog was cancelled.
	 */
	protected File ChooseFile(final String title, final boolean save)
	{
		final File[] chosen = new File[1];
		try
		{
			SwingUtilities.invokeAndWait(new Runnable()
				{
					public void run()
					{
						JFileChooser chooser = new JFileChooser();
						chooser.setDialogTitle(title);
						int answer = save ? chooser.showSaveDialog(null) : chooser.showOpenDialog(null);
						if (answer == JFileChooser.APPROVE_OPTION)
						{
							chosen[0] = chooser.getSelectedFile();
						}
					}
				}
			);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		return chosen[0];
	}
}
