package com.ZenteVel;

/**
 * Platform hook for save-game file dialogs. ZenteVel may hold null here and then skips loading and
 * saving.
 */
public interface IDialogExecutor
{
	
	public String Open(String title);
	
	public String OpenFileDialog();
	
	public void Save(String title, String content);
	
	public void SaveDialog(String gamevalues_json);
	
}
