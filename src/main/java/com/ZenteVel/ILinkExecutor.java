package com.ZenteVel;

/**
 * Platform hook for opening a link. ZenteVel may hold null here and then ignores link requests.
 */
public interface ILinkExecutor
{
	public void OnOpenLink(String url);
}
