package com.ZenteVel.hud;
import com.ZenteVel.entities.BlueCoin;
import com.ZenteVel.entities.GoldCoin;
import com.ZenteVel.entities.Hero;
import com.ZenteVel.entities.PooledBlueCoin;
import com.ZenteVel.entities.Potion;
import com.ZenteVel.game.Context;
import com.ZenteVel.inventorysystem.InvItem;
import com.ZenteVel.inventorysystem.MultiItem;
import com.ZenteVel.inventorysystem.Slot;
import com.ZenteVel.inventorysystem.SlotGroup;
import com.ZenteVel.inventorysystem.ui.ItemObject;
import com.ZenteVel.inventorysystem.ui.MultiItemObject;
import com.ZenteVel.manager.Assets;
import com.ZenteVel.map.GameObjectFactory;
import com.ZenteVel.savegame.GameValues;
import com.ZenteVel.ui.comps.Button;
import com.ZenteVel.ui.comps.Shop;
import com.ZenteVel.ui.comps.ShopSlotObject;
import com.ZenteVel.ui.comps.TextActor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import java.util.List;

public class HUD extends Group
{
	private boolean _autoUsePotion = true;
	private SlotGroup _potionSlotGroup = null;
	private Button _shopButton = null;
	private Shop _shop = null;
	private Music _soundtrack1Music = null;
	private GameValues _gameValues = null;
	private Context _context = null;
	private List<PooledBlueCoin> _blueCoins = null;
	private Group  _panelLayer = null;
	
	/**
	 * Opens the shop panel with all its item bars, or closes it again.
	 * Returns the shop, or null once it is closed.
	 */
	public Shop showShop(boolean show)
	{
		// Opening while the shop is already open returns the existing panel unchanged, and closing
		// while it is closed does nothing. Every bar is built fresh on each new open, so all bar
		// state is fixed at that moment. This needs _context, _panelLayer, _shopButton,
		// _soundtrack1Music and _gameValues set beforehand.
		if(show)
		{
			if(_shop == null)
			{
				TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();	
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				_shop = new Shop(_context, textureAtlas, bitmapFont);

				// Centers the panel in the HUD. For example, an 800 x 480 HUD and a 400 x 300 shop
				// give x = 200 and y = 90.
				_shop.setX(this.getWidth() / 2 - _shop.getWidth() / 2);
				_shop.setY(this.getHeight() / 2 - _shop.getHeight() / 2);
				_shop.SetPage(0);
				_panelLayer.addActor(_shop);

				// Keeps the shop button drawn as pressed while the panel exists; the close branch
				// clears it again.
				_shopButton._pressed = true;

				final Slot slot1 = new Slot();
				ShopSlotObject shopSlotObject1 = new ShopSlotObject(textureAtlas, bitmapFont, slot1, 150, 0);
				
				final Potion potion1 = GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SPEED1);	
				
				// With auto use off, buying a potion does not apply it. Instead it adds one to the
				// stack in potion slot 0 and stores the new amount in _potionCount[0]. If that
				// slot is empty or its item has no MultiItemObject, this handler changes nothing.
				// With auto use on, the potion is applied at once.
				shopSlotObject1.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					
					@Override
					public void OnApply()
					{
						if(!_autoUsePotion)
						{
							int slotIndex = 0; 
							InvItem invItem = _potionSlotGroup.GetSlot(slotIndex).GetItem();
							if(invItem != null)
							{
								MultiItemObject multiItemObject = ((MultiItemObject)invItem.GetExternData_generic());
								if(multiItemObject != null)
								{
									multiItemObject.Increment();
									_gameValues._potionCount[slotIndex] = multiItemObject.GetAmmount();
								}
							}	

						}	
						else
						{
							applyPotion(potion1);
						}
					}
					
					@Override
					public boolean IsApplyable()
					{
						Hero hero = _context.GetHero();
						return (!hero.HasPotion());
					}
				});
				
				InvItem invItem1 = new InvItem();
				ItemObject itemObject1 = new ItemObject(invItem1);
				Actor potionActor1 = potion1.GetImageActor();
				potionActor1.setX(shopSlotObject1.getWidth() / 2 - potionActor1.getWidth() / 2);
				// Centered in the bar, then raised by 3 units.
				potionActor1.setY(shopSlotObject1.getHeight() / 2 - potionActor1.getHeight() / 2 + 3);
				// Index 0 puts the image first in the group's draw order, so the item's other
				// children draw over it.
				itemObject1.addActorAt(0, potionActor1);
				slot1.SetItem(invItem1);
				_shop.AddBar(shopSlotObject1);

				final Slot slot2 = new Slot();
				ShopSlotObject shopSlotObject2 = new ShopSlotObject(textureAtlas, bitmapFont, slot2, 200, 0);		
				final Potion potion2 = GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SPEED2);	
				
				// Behaves like the first potion bar, including refilling slot 0 when auto use is
				// off.
				shopSlotObject2.SetApplyListener(new ShopSlotObject.IApplyListener()
				{ 
					@Override
					public void OnApply()
					{
						if(!_autoUsePotion)
						{
							int slotIndex = 0; 
							InvItem invItem = _potionSlotGroup.GetSlot(slotIndex).GetItem();
							if(invItem != null)
							{
								MultiItemObject multiItemObject = ((MultiItemObject)invItem.GetExternData_generic());
								if(multiItemObject != null)
								{
									multiItemObject.Increment();
									_gameValues._potionCount[slotIndex] = multiItemObject.GetAmmount();
								}
							}	

						}	
						else
						{
							applyPotion(potion2);
						}
					}
					
					@Override
					public boolean IsApplyable()
					{
						Hero hero = _context.GetHero();
						return (!hero.HasPotion());

					}
				});
				
				InvItem invItem2 = new InvItem();
				ItemObject itemObject2 = new ItemObject(invItem2);

				// Reuses the variable from the first bar; it now holds the second potion's image.
				potionActor1 = potion2.GetImageActor();
				potionActor1.setX(shopSlotObject2.getWidth() / 2 - potionActor1.getWidth() / 2);
				potionActor1.setY(shopSlotObject2.getHeight() / 2 - potionActor1.getHeight() / 2 + 3);
				itemObject2.addActorAt(0, potionActor1);
				
				slot2.SetItem(invItem2);
				_shop.AddBar(shopSlotObject2);

				final Slot slot3 = new Slot();
				ShopSlotObject shopSlotObject3 = new ShopSlotObject(textureAtlas, bitmapFont, slot3, 300, 0);		
				final Potion potion3 = GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SPEED3);	
				
				// Behaves like the first potion bar, including refilling slot 0 when auto use is
				// off.
				shopSlotObject3.SetApplyListener(new ShopSlotObject.IApplyListener()
				{ 
					@Override
					public void OnApply()
					{
						if(!_autoUsePotion)
						{
							int slotIndex = 0; 
							InvItem invItem = _potionSlotGroup.GetSlot(slotIndex).GetItem();
							if(invItem != null)
							{
								MultiItemObject multiItemObject = ((MultiItemObject)invItem.GetExternData_generic());
								if(multiItemObject != null)
								{
									multiItemObject.Increment();
									_gameValues._potionCount[slotIndex] = multiItemObject.GetAmmount();
								}
							}	

						}	
						else
						{
							applyPotion(potion3);
						}						
					}
					
					@Override
					public boolean IsApplyable()
					{
						Hero hero = _context.GetHero();
						return (!hero.HasPotion());

					}
				});
				

				InvItem invItem3 = new InvItem();
				ItemObject itemObject3 = new ItemObject(invItem3);

				potionActor1 = potion3.GetImageActor();
				potionActor1.setX(shopSlotObject3.getWidth() / 2 - potionActor1.getWidth() / 2);
				potionActor1.setY(shopSlotObject3.getHeight() / 2 - potionActor1.getHeight() / 2 + 3);
				itemObject3.addActorAt(0, potionActor1);
				
				slot3.SetItem(invItem3);
				_shop.AddBar(shopSlotObject3);

				// Refills the second potion slot; this bar is not added to the shop.
				final Slot coinsSlot = new Slot();				
				ShopSlotObject coinsShopSlotObject = new ShopSlotObject(textureAtlas, bitmapFont, coinsSlot, 20, 0);
				
				coinsShopSlotObject.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{						
						// This handler ignores _autoUsePotion and always targets slot 1.
						int slotIndex = 1; 
						InvItem invItem = _potionSlotGroup.GetSlot(slotIndex).GetItem();
						if(invItem != null)
						{
							MultiItemObject multiItemObject = ((MultiItemObject)invItem.GetExternData_generic());
							if(multiItemObject != null)
							{
								multiItemObject.Increment();
								_gameValues._potionCount[slotIndex] = multiItemObject.GetAmmount();
							}
						}	
					}
					
					@Override
					public boolean IsApplyable()
					{
						return true;
					}
				});
				
				Slot coinsShopSlot = new Slot();				
				ShopSlotObject coinsShopSlotObject2 = new ShopSlotObject(textureAtlas, bitmapFont, coinsShopSlot, 200, 0);
				
				final GoldCoin goldCoin = new GoldCoin(textureAtlas);
				goldCoin.setX(coinsShopSlotObject2.getWidth() / 2 - goldCoin.getWidth() / 2);
				goldCoin.setY(coinsShopSlotObject2.getHeight() / 2 - goldCoin.getHeight() / 2 + 3);
				
				
				// OnApply credits multiItem.GetCount() at purchase time rather than a constant, so
				// the amount added here drives what is credited.
				final MultiItem multiItem = new MultiItem();
				MultiItemObject multiItemObject = new MultiItemObject(multiItem);
				multiItemObject.SetAmmountColor(0, 0.8f, 0.3f, 1);
				multiItemObject.SetAmmountY(6);
				multiItem.AddAmount(100);
				
				multiItemObject.addActorAt(0, goldCoin);

				// The coin bars attach their display through SetItemObject, and their slots get no
				// item, unlike the other bars.
				coinsShopSlotObject2.SetItemObject(multiItemObject);
				
				coinsShopSlotObject2.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
						_gameValues._coins += multiItem.GetCount();
						// Each gold purchase also adds one to _boughtMoneyInShop.
						_gameValues._boughtMoneyInShop++;
					}
					
					@Override
					public boolean IsApplyable()
					{
						return true;						
					}
				});
				
				_shop.AddBar(coinsShopSlotObject2);
				
				Slot coinsShopSlot2 = new Slot();				
				ShopSlotObject coinsShopSlotObject3 = new ShopSlotObject(textureAtlas, bitmapFont, coinsShopSlot2, 100, 0);
				final BlueCoin blueCoin = new BlueCoin(textureAtlas);
				blueCoin.setX(coinsShopSlotObject3.getWidth() / 2 - blueCoin.getWidth() / 2);
				blueCoin.setY(coinsShopSlotObject3.getHeight() / 2 - blueCoin.getHeight() / 2 + 3);
				
				final MultiItem multiItem2 = new MultiItem();
				MultiItemObject multiItemObject2 = new MultiItemObject(multiItem2);
				multiItemObject2.SetAmmountColor(0, 0.8f, 0.3f, 1);
				multiItemObject2.SetAmmountY(6);
				multiItem2.AddAmount(100);
				
				multiItemObject2.addActorAt(0, blueCoin);
				
				coinsShopSlotObject3.SetItemObject(multiItemObject2);
				
				coinsShopSlotObject3.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
						// Blue coin purchases update no purchase counter.
						_gameValues._blueCoins += multiItem2.GetCount();
					}
					
					@Override
					public boolean IsApplyable()
					{
						return true;						
					}
				});
				
				_shop.AddBar(coinsShopSlotObject3);
				
				Slot expShopSlot = new Slot();				
				ShopSlotObject expShopSlotObject = new ShopSlotObject(textureAtlas, bitmapFont, expShopSlot, 100, 0);
				TextActor textActor1 = new TextActor("EXP", bitmapFont, BitmapFont.HAlignment.CENTER);
				textActor1.SetScale(0.3f);
				textActor1.setX(expShopSlotObject.getWidth() / 2 - textActor1.getWidth() / 2 + 1);
				textActor1.setY(expShopSlotObject.getHeight() / 2 - textActor1.getHeight() / 2 - 2);
				final MultiItem expMultiItem = new MultiItem();
				MultiItemObject expMultiItemObject = new MultiItemObject(expMultiItem);
				expMultiItemObject.SetAmmountColor(0, 0.8f, 0.3f, 1);
				expMultiItemObject.SetAmmountY(4);
				expMultiItem.AddAmount(100);
				
				expMultiItemObject.addActorAt(0, textActor1);

				expShopSlot.SetItem(expMultiItem);
				
				expShopSlotObject.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					
					@Override
					public void OnApply()
					{
						CreateExp(expMultiItem.GetCount());			
						_gameValues._boughtExpInShop++;
					}
					
					@Override
					public boolean IsApplyable()
					{					
						return true;
					}
				});
				
				_shop.AddBar(expShopSlotObject);
				
				Slot smashShopSlot = new Slot();				
				ShopSlotObject smashShopSlotObject = new ShopSlotObject(textureAtlas, bitmapFont, smashShopSlot, 200, 0);
				TextureRegion fistSymbolTexureRegion = textureAtlas.findRegion("fistsymbol");
				// The anonymous actor cannot capture a local that is reassigned later, so the
				// region is first copied into a final variable.
				final TextureRegion smashSymbolTextureRegion = fistSymbolTexureRegion;
				Actor smashSymbolActor = new Actor()
				{
					TextureRegion region = smashSymbolTextureRegion;
					
					public void draw (Batch batch, float parentAlpha)
					{
						batch.draw(region, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
						
					}	
				};
				
				// setBounds resets the position to 0,0, so it must run before setX and setY. The
				// size comes from the region, and the origin from that size, so scaling and
				// rotation pivot on the center. findRegion yields null for an unknown name, which
				// fails here.
				smashSymbolActor.setBounds(0, 0, fistSymbolTexureRegion.getRegionWidth(), fistSymbolTexureRegion.getRegionHeight());
				smashSymbolActor.setOrigin(smashSymbolActor.getWidth() / 2, smashSymbolActor.getHeight() / 2);
				smashSymbolActor.setX(smashShopSlotObject.getWidth() / 2 - smashSymbolActor.getWidth() / 2);
				smashSymbolActor.setY(smashShopSlotObject.getHeight() / 2 - smashSymbolActor.getHeight() / 2 + 4);
				final MultiItem smashMultiItem = new MultiItem();
				MultiItemObject smashMultiItemObject = new MultiItemObject(smashMultiItem);
				smashMultiItemObject.SetAmmountColor(0, 0.8f, 0.3f, 1);
				smashMultiItemObject.SetAmmountY(4);
				smashMultiItem.AddAmount(10);
				
				smashMultiItemObject.addActorAt(0, smashSymbolActor);

				smashShopSlot.SetItem(smashMultiItem);
				
				smashShopSlotObject.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					
					@Override
					public void OnApply()
					{
						_gameValues._smashCount += smashMultiItem.GetCount();
						_gameValues._boughtSmashsInShop++;
					}
					
					@Override
					public boolean IsApplyable()
					{					
						return true;
					}
				});
				
				
				_shop.AddBar(smashShopSlotObject);
			
				Slot timerShopSlot = new Slot();				
				ShopSlotObject timerShopSlotObject = new ShopSlotObject(textureAtlas, bitmapFont, timerShopSlot, 200, 0);
				
				// Reuses the variable to fetch the timer region; the actor draws the final copy
				// below.
				fistSymbolTexureRegion = textureAtlas.findRegion("timersymbol");
				final TextureRegion timerSymbolTextureRegion = fistSymbolTexureRegion;
				
				Actor timerSymbolActor = new Actor()
				{
					TextureRegion region = timerSymbolTextureRegion;
					
					public void draw (Batch batch, float parentAlpha)
					{
						batch.draw(region, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
						
					}	
				};
				
				timerSymbolActor.setBounds(0, 0, fistSymbolTexureRegion.getRegionWidth(), fistSymbolTexureRegion.getRegionHeight());
				timerSymbolActor.setOrigin(timerSymbolActor.getWidth() / 2, timerSymbolActor.getHeight() / 2);
				timerSymbolActor.setX(timerShopSlotObject.getWidth() / 2 - timerSymbolActor.getWidth() / 2);
				timerSymbolActor.setY(timerShopSlotObject.getHeight() / 2 - timerSymbolActor.getHeight() / 2 + 4);
				final MultiItem timerMultiItem = new MultiItem();
				MultiItemObject timerMultiItemObject = new MultiItemObject(timerMultiItem);
				timerMultiItemObject.SetAmmountColor(0, 0.8f, 0.3f, 1);
				timerMultiItemObject.SetAmmountY(4);
				timerMultiItem.AddAmount(60);
				
				timerMultiItemObject.addActorAt(0, timerSymbolActor);

				timerShopSlot.SetItem(timerMultiItem);
				
				timerShopSlotObject.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					
					@Override
					public void OnApply()
					{
						// Adds timerMultiItem's count to _timer and counts the purchase.
						_gameValues._timer += timerMultiItem.GetCount();
						_gameValues._boughtTimeInShop++;						
					}
					
					@Override
					public boolean IsApplyable()
					{					
						return true;
					}
				});

				_shop.AddBar(timerShopSlotObject);
				
				
				Slot bam1ShopSlot = new Slot();				
				ShopSlotObject bam1ShopSlotObject = new ShopSlotObject(textureAtlas, bitmapFont, bam1ShopSlot, 100, 0);
				TextActor bamActor1 = new TextActor("BAM", bitmapFont, BitmapFont.HAlignment.CENTER);
				bamActor1.SetScale(0.3f);
				bamActor1.setX(bam1ShopSlotObject.getWidth() / 2 - bamActor1.getWidth() / 2 + 1);
				bamActor1.setY(bam1ShopSlotObject.getHeight() / 2 - bamActor1.getHeight() / 2 - 2);
				final MultiItem bamMultiItem1 = new MultiItem();
				MultiItemObject bamMultiItemObject1 = new MultiItemObject(bamMultiItem1);
				bamMultiItemObject1.SetAmmountColor(0, 0.8f, 0.3f, 1);
				bamMultiItemObject1.SetAmmountY(4);
				bamMultiItem1.AddAmount(100);
				
				bamMultiItemObject1.addActorAt(0, bamActor1);

				bam1ShopSlot.SetItem(bamMultiItem1);
				
				bam1ShopSlotObject.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					
					@Override
					public void OnApply()
					{
						Bam(bamMultiItem1.GetCount());	
						// The larger bam bar shakes harder, 5 here and 10 for the second.
						ShakeHud(5);
					}
					
					@Override
					public boolean IsApplyable()
					{					
						return true;
					}
				});
				
				_shop.AddBar(bam1ShopSlotObject);
				
				Slot bam2ShopSlot = new Slot();				
				ShopSlotObject bam2ShopSlotObject = new ShopSlotObject(textureAtlas, bitmapFont, bam2ShopSlot, 150, 0);
				TextActor bamActor2 = new TextActor("BAM", bitmapFont, BitmapFont.HAlignment.CENTER);
				bamActor2.SetScale(0.3f);
				bamActor2.setX(bam2ShopSlotObject.getWidth() / 2 - bamActor2.getWidth() / 2 + 1);
				bamActor2.setY(bam2ShopSlotObject.getHeight() / 2 - bamActor2.getHeight() / 2 - 2);
				final MultiItem bamMultiItem2 = new MultiItem();
				MultiItemObject bamMultiItemObject2 = new MultiItemObject(bamMultiItem2);
				bamMultiItemObject2.SetAmmountColor(0, 0.8f, 0.3f, 1);
				bamMultiItemObject2.SetAmmountY(4);
				bamMultiItem2.AddAmount(200);
				
				bamMultiItemObject2.addActorAt(0, bamActor2);

				bam2ShopSlot.SetItem(bamMultiItem2);
				
				bam2ShopSlotObject.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					
					@Override
					public void OnApply()
					{
						Bam(bamMultiItem2.GetCount());
						ShakeHud(10);
					}
					
					@Override
					public boolean IsApplyable()
					{					
						return true;
					}
				});
				_shop.AddBar(bam2ShopSlotObject);
				
				
				// Music toggle: offers to mute while music plays, otherwise to unmute.
				if(_soundtrack1Music.getVolume() != 0)
				{									
					// The label and action are chosen from the volume when the shop is built.
					// After muting, the bar still reads OFF until the shop is closed and reopened,
					// and buying it again just sets the volume to 0 again.
					Slot cheatshopslot = new Slot();
					ShopSlotObject cheatshopslotobject = new ShopSlotObject(textureAtlas, bitmapFont, cheatshopslot, 1, 0);
					TextActor shcloutTextActor = new TextActor("OFF", bitmapFont, BitmapFont.HAlignment.CENTER);
					shcloutTextActor.SetScale(0.3f);
					shcloutTextActor.setX(cheatshopslotobject.getWidth() / 2 - shcloutTextActor.getWidth() / 2 + 1);
					shcloutTextActor.setY(cheatshopslotobject.getHeight() / 2 - shcloutTextActor.getHeight() / 2 - 2);

					fistSymbolTexureRegion = textureAtlas.findRegion("notesymbol");
					final TextureRegion symbolTextureRegion = fistSymbolTexureRegion;
					Actor shclouthSymbolActor = new Actor()
					{
						TextureRegion region = symbolTextureRegion;
						
						public void draw (Batch batch, float parentAlpha)
						{
							batch.draw(region, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
							
						}	
					};
					
					shclouthSymbolActor.setBounds(0, 0, symbolTextureRegion.getRegionWidth(), symbolTextureRegion.getRegionHeight());
					shclouthSymbolActor.setOrigin(shclouthSymbolActor.getWidth() / 2, shclouthSymbolActor.getHeight() / 2);
					shclouthSymbolActor.setX(cheatshopslotobject.getWidth() / 2 - shclouthSymbolActor.getWidth() / 2);
					// The note symbol stays exactly centered, without the vertical offset the
					// other icons get.
					shclouthSymbolActor.setY(cheatshopslotobject.getHeight() / 2 - shclouthSymbolActor.getHeight() / 2);

					InvItem invS1Item = new InvItem();
					ItemObject invS1ItemObject = new ItemObject(invS1Item);
					

					invS1ItemObject.addActorAt(0, shclouthSymbolActor);
					// Both calls insert at index 0, so the text ends up first and the symbol draws
					// over it.
					invS1ItemObject.addActorAt(0, shcloutTextActor);

					cheatshopslot.SetItem(invS1Item);
					
					cheatshopslotobject.SetApplyListener(new ShopSlotObject.IApplyListener()
					{
						
						@Override
						public void OnApply()
						{
							_soundtrack1Music.setVolume(0);
						}
						
						@Override
						public boolean IsApplyable()
						{
							return true;
						}
					});

					_shop.AddBar(cheatshopslotobject);
					
				}
				else
				{									
					Slot cheatshopslot = new Slot();
					ShopSlotObject cheatshopslotobject = new ShopSlotObject(textureAtlas, bitmapFont, cheatshopslot, 1, 0);
					TextActor shcloutTextActor = new TextActor("ON", bitmapFont, BitmapFont.HAlignment.CENTER);
					shcloutTextActor.SetScale(0.3f);
					shcloutTextActor.setX(cheatshopslotobject.getWidth() / 2 - shcloutTextActor.getWidth() / 2 + 1);
					shcloutTextActor.setY(cheatshopslotobject.getHeight() / 2 - shcloutTextActor.getHeight() / 2 - 2);

					fistSymbolTexureRegion = textureAtlas.findRegion("notesymbol");
					final TextureRegion symbolTextureRegion = fistSymbolTexureRegion;
					Actor shclouthSymbolActor = new Actor()
					{
						TextureRegion region = symbolTextureRegion;
						
						public void draw (Batch batch, float parentAlpha)
						{
							batch.draw(region, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
							
						}	
					};
					
					shclouthSymbolActor.setBounds(0, 0, symbolTextureRegion.getRegionWidth(), symbolTextureRegion.getRegionHeight());
					shclouthSymbolActor.setOrigin(shclouthSymbolActor.getWidth() / 2, shclouthSymbolActor.getHeight() / 2);
					shclouthSymbolActor.setX(cheatshopslotobject.getWidth() / 2 - shclouthSymbolActor.getWidth() / 2);
					shclouthSymbolActor.setY(cheatshopslotobject.getHeight() / 2 - shclouthSymbolActor.getHeight() / 2);

					InvItem invS1Item = new InvItem();
					ItemObject invS1ItemObject = new ItemObject(invS1Item);
					

					invS1ItemObject.addActorAt(0, shclouthSymbolActor);
					invS1ItemObject.addActorAt(0, shcloutTextActor);

					cheatshopslot.SetItem(invS1Item);
					
					cheatshopslotobject.SetApplyListener(new ShopSlotObject.IApplyListener()
					{
						
						@Override
						public void OnApply()
						{
							// Sets full volume, not whatever level was in use before muting.
							_soundtrack1Music.setVolume(1);							
						}
						
						@Override
						public boolean IsApplyable()
						{
							return true;
						}
					});

					_shop.AddBar(cheatshopslotobject);
					
				}
				
				
			}			
		}
		else
		{
			if(_shop != null)
			{
				// Removing and dropping the panel means the next open rebuilds every bar and
				// rereads the music volume.
				_shop.remove();
				_shop = null;
				_shopButton._pressed = false;
			}
		}

		return _shop;
	}
}
