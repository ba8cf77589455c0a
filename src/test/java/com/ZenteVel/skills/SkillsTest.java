/*
 * Tests the skill panel and spells in a game started by ModesTest.start with seeded save values.
 * Tapping the skill button opens the panel, and tapping a skill's actor, kept as its user data,
 * spends a point. Learned spells land in the HUD's spell slots, and their slot objects are tapped
 * to cast them. Cooldowns end as blue coins are collected, so the test raises _blueCoins directly.
 */
package com.ZenteVel.skills;

import static com.ZenteVel.HeadlessGame.field;
import static com.ZenteVel.mode.ModesTest.start;
import static org.junit.Assert.*;

import com.ZenteVel.HeadlessGame;
import com.ZenteVel.hud.HUD;
import com.ZenteVel.inventorysystem.ui.ItemObject;
import com.ZenteVel.inventorysystem.ui.SlotObject;
import com.ZenteVel.map.GameObjectFactory.AbilityType;
import com.ZenteVel.savegame.GameValues;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.List;

import org.junit.Test;

public class SkillsTest
{
	static SlotObject spellSlot(HUD hud, int index)
	{
		// A spell slot keeps its SlotObject as extern data; tapping that object casts the spell.
		return (SlotObject) hud.GetSpellSlotGroup().GetSlot(index).GetExternData_generic();
	}

	@Test
	public void skillPointsBuySpellsThatCastWithACooldown() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		// start takes the save as key-value pairs: mode 1, seven skill points and a base hammer.
		HUD hud = start(g, "_modeId", 1, "_skillPoints", 7, "_currentWeapon", "BASE_HAMMER1");
		GameValues v = hud.GetGameValues();
		Actor skillButton = field(hud, "_skillButton");
		g.tap(skillButton);
		assertNotNull(((Actor) field(hud, "_skillPanel")).getStage());
		// Ice Splitters stays locked until Ice Wall is full; Mana Pool finds no point left.
		for (String skill : "Ice Splitters,Ice Wall,Ice Wall,Ice Splitters,Flame Rain,Flame Rain,Flame Drop,Hit Speed,Mana Pool".split(","))
			g.tap((Actor) hud.getSkillSystem().GetSkillByName(skill).GetUserData());
		// Seven taps succeed and spend one point each, 7 → 0, so the final Mana Pool tap leaves
		// that skill at 0.
		assertEquals(0, v._skillPoints);
		assertEquals(0, v._skill_manaPool);
		assertNotNull(hud.getContext().GetHero().GetAbilityByType(AbilityType.HIT_SPEED_LVL1));
		// One entry per learned spell at its current level, in the order first learned, with an
		// empty string in the unused fifth place.
		assertArrayEquals(new String[] {"ICE_WALL_LVL2", "ICE_SPLITTERS_LVL1", "FLAME_RAIN_LVL2", "FLAME_DROP_LVL1", ""}, v._currentSpell);
		// The spell in slot 2 works through an effect task whose character item wields a
		// BREAK_IRON1 weapon.
		assertEquals("BREAK_IRON1", ((com.ZenteVel.entities.CharacterItem) field(((com.ZenteVel.Weapon.Item) spellSlot(hud, 2).GetItemObject().GetItem()).GetEffectMakerTask().GetFirstTask(), "_characterItem")).GetWeapon().GetWeaponType().name());
		g.tap(skillButton);
		// A second tap on the skill button closes the panel, and the HUD drops its reference.
		assertNull(field(hud, "_skillPanel"));
		for (int i = 0; i < 4; i++)
		{
			// The second tap finds the spell cooling down.
			g.tap(spellSlot(hud, i));
			g.tap(spellSlot(hud, i));
			// The spell count rises once per spell, not once per tap.
			assertEquals(i + 1, v._spellCount);
		}
		g.frames(30);
		// Cast spells leave effects running on the HUD.
		assertFalse(((List<?>) field(hud, "_effects")).isEmpty());
		// Cooldowns run on collected blue coins: 80 for this ice wall, 150 for these ice splitters.
		v._blueCoins += 90;
		// Two frames let the cooldowns take in the coin change: 90 is enough for the 80 of the ice
		// wall but not for the 150 of the ice splitters.
		g.frames(2);
		ItemObject iceWall = spellSlot(hud, 0).GetItemObject();
		assertFalse(iceWall.IsCooldown());
		assertTrue(spellSlot(hud, 1).GetItemObject().IsCooldown());
		// Ice Wall casts again, making the count 5, and goes back on cooldown.
		g.tap(spellSlot(hud, 0));
		assertEquals(5, v._spellCount);
		assertTrue(iceWall.IsCooldown());
	}

	@Test
	public void aSpellLevelUpShowsOnlyTheNewLevelsIcon() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		HUD hud = start(g, "_modeId", 1, "_skillPoints", 2, "_currentWeapon", "BASE_HAMMER1");
		g.tap((Actor) field(hud, "_skillButton"));
		SpellSkillBar iceWall = (SpellSkillBar) hud.getSkillSystem().GetSkillByName("Ice Wall").GetUserData();
		// Two taps raise Ice Wall to level 2.
		g.tap(iceWall);
		g.tap(iceWall);
		// The desaturate group of the item keeps one child, the icon of the new level, and does
		// not stack the icons of both levels.
		assertEquals(1, ((Group) field(iceWall.GetItemObject(), "_desaturateGroup")).getChildren().size);
	}

	@Test
	public void aSkillResetGivesBackEveryPointAndLetsTheSkillsBeLearnedAgain() throws Exception
	{
		HeadlessGame g = new HeadlessGame(null);
		HUD hud = start(g, "_modeId", 1, "_skillPoints", 4, "_currentWeapon", "BASE_HAMMER1");
		GameValues v = hud.GetGameValues();
		SkillSystem skills = hud.getSkillSystem();
		g.tap((Actor) field(hud, "_skillButton"));
		for (String skill : "Ice Wall,Ice Wall,Ice Splitters".split(","))
			g.tap((Actor) skills.GetSkillByName(skill).GetUserData());
		// Three of the four points were spent; ResetSkills returns them all and deactivates the
		// learned skills.
		skills.ResetSkills(v);
		g.frames(1);
		assertEquals(4, v._skillPoints);
		assertEquals(0, v._skill_iceSplitter);
		assertFalse(skills.GetSkillByName("Ice Splitters").IsActive());
		// Ice Wall can be learned again from level 0.
		g.tap((Actor) skills.GetSkillByName("Ice Wall").GetUserData());
		assertEquals(1, v._skill_iceWall);
	}
}
