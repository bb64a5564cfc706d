package net.mcreator.flagsthatrepresentrehoisted.init;

import java.util.function.Function;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds one block item for each flag block. The blocks are the source of truth: each field here
 * only wraps a holder from FlagsThatRepresentModBlocks, so adding a flag means adding the block
 * first and then a matching line here.
 */
public class FlagsThatRepresentModItems {
	/**
	 * Deferred register for every item in the "flags_that_represent" namespace. It must be
	 * declared before the item fields, because static fields initialize in source order and
	 * block() reads REGISTRY; moving it lower would leave it null during those calls. Nothing here
	 * reaches the game registry until REGISTRY is attached to the mod event bus.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("flags_that_represent");
	/**
	 * Reading FlagsThatRepresentModBlocks here forces that class to initialize first, so its
	 * holders exist before this one runs. The Java field name does not set the item id. The id is
	 * the block's registry path, so renaming a constant changes nothing in saves, but renaming the
	 * block does.
	 */
	public static final DeferredItem<Item> FLAG_OF_IRELAND_KINGDOM = block(FlagsThatRepresentModBlocks.FLAG_OF_IRELAND_KINGDOM);
	public static final DeferredItem<Item> FLAG_OF_JERUSALEM_KINGDOM = block(FlagsThatRepresentModBlocks.FLAG_OF_JERUSALEM_KINGDOM);
	public static final DeferredItem<Item> FLAG_OF_KALMAR_UNION = block(FlagsThatRepresentModBlocks.FLAG_OF_KALMAR_UNION);
	public static final DeferredItem<Item> FLAG_OF_KRAKOW_GRAND_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_KRAKOW_GRAND_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_KUBAN_PEOPLES_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_KUBAN_PEOPLES_REPUBLIC);
	public static final DeferredItem<Item> FLAG_OF_LIMBURG_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_LIMBURG_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_LITHUANIA_GRAND_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_LITHUANIA_GRAND_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_LIVONIA_GOVERNORATE = block(FlagsThatRepresentModBlocks.FLAG_OF_LIVONIA_GOVERNORATE);
	public static final DeferredItem<Item> FLAG_OF_LORRAINE_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_LORRAINE_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_LUCCA_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_LUCCA_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_MANTUA_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_MANTUA_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_MILAN_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_MILAN_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_MODENA_AND_REGGIO_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_MODENA_AND_REGGIO_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_MOLDAVIA_PRINCIPALITY = block(FlagsThatRepresentModBlocks.FLAG_OF_MOLDAVIA_PRINCIPALITY);
	public static final DeferredItem<Item> FLAG_OF_MONTENEGRO_1993 = block(FlagsThatRepresentModBlocks.FLAG_OF_MONTENEGRO_1993);
	public static final DeferredItem<Item> FLAG_OF_MONTENEGRO_KINGDOM = block(FlagsThatRepresentModBlocks.FLAG_OF_MONTENEGRO_KINGDOM);
	public static final DeferredItem<Item> FLAG_OF_MONTFERRAT_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_MONTFERRAT_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_MORAVIA_MARGRAVIATE = block(FlagsThatRepresentModBlocks.FLAG_OF_MORAVIA_MARGRAVIATE);
	public static final DeferredItem<Item> FLAG_OF_NASSAU_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_NASSAU_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_NETHERLANDS_1588 = block(FlagsThatRepresentModBlocks.FLAG_OF_NETHERLANDS_1588);
	public static final DeferredItem<Item> FLAG_OF_NORMANDY_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_NORMANDY_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_NORTH_CAUCASIAN_EMIRATE = block(FlagsThatRepresentModBlocks.FLAG_OF_NORTH_CAUCASIAN_EMIRATE);
	public static final DeferredItem<Item> FLAG_OF_NORTHERN_CAUCASUS_MOUNTAINOUS_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_NORTHERN_CAUCASUS_MOUNTAINOUS_REPUBLIC);
	public static final DeferredItem<Item> FLAG_OF_OLDENBURG_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_OLDENBURG_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_PAPAL_STATES = block(FlagsThatRepresentModBlocks.FLAG_OF_PAPAL_STATES);
	public static final DeferredItem<Item> FLAG_OF_PERSIAN_SSR = block(FlagsThatRepresentModBlocks.FLAG_OF_PERSIAN_SSR);
	public static final DeferredItem<Item> FLAG_OF_POLAND_KINGDOM = block(FlagsThatRepresentModBlocks.FLAG_OF_POLAND_KINGDOM);
	public static final DeferredItem<Item> FLAG_OF_POLISH_LITHUANIAN_COMMONWEALTH = block(FlagsThatRepresentModBlocks.FLAG_OF_POLISH_LITHUANIAN_COMMONWEALTH);
	public static final DeferredItem<Item> FLAG_OF_POMERANIA_STOLP_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_POMERANIA_STOLP_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_PRUSSIA_FREE_STATE = block(FlagsThatRepresentModBlocks.FLAG_OF_PRUSSIA_FREE_STATE);
	public static final DeferredItem<Item> FLAG_OF_PRUSSIA_WAR = block(FlagsThatRepresentModBlocks.FLAG_OF_PRUSSIA_WAR);
	public static final DeferredItem<Item> FLAG_OF_RUSSIAN_AMERICAN_COMPANY = block(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIAN_AMERICAN_COMPANY);
	public static final DeferredItem<Item> FLAG_OF_SAINT_SAVA_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_SAVA_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_EL_SALVADOR_1875 = block(FlagsThatRepresentModBlocks.FLAG_OF_EL_SALVADOR_1875);
	public static final DeferredItem<Item> FLAG_OF_SAVOY_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_SAVOY_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_SAXE_COBURG_AND_GOTHA_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_SAXE_COBURG_AND_GOTHA_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_SAXE_MEININGEN_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_SAXE_MEININGEN_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_SCOTLAND_ROYAL_BANNER = block(FlagsThatRepresentModBlocks.FLAG_OF_SCOTLAND_ROYAL_BANNER);
	public static final DeferredItem<Item> FLAG_OF_SEPTINSULAR_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_SEPTINSULAR_REPUBLIC);
	public static final DeferredItem<Item> FLAG_OF_SILESIA_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_SILESIA_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_TESCHEN_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_TESCHEN_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_TEUTONIC_ORDER_STATE = block(FlagsThatRepresentModBlocks.FLAG_OF_TEUTONIC_ORDER_STATE);
	public static final DeferredItem<Item> FLAG_OF_THURINGIA_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_THURINGIA_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_TRANSCAUCASIAN_DEMOCRATIC_FEDERATIVE_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_TRANSCAUCASIAN_DEMOCRATIC_FEDERATIVE_REPUBLIC);
	public static final DeferredItem<Item> FLAG_OF_TRANSYLVANIA_PRINCIPALITY = block(FlagsThatRepresentModBlocks.FLAG_OF_TRANSYLVANIA_PRINCIPALITY);
	public static final DeferredItem<Item> FLAG_OF_TROPPAU_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_TROPPAU_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_TUNGUS_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_TUNGUS_REPUBLIC);
	public static final DeferredItem<Item> FLAG_OF_TURKESTAN_AUTONOMY = block(FlagsThatRepresentModBlocks.FLAG_OF_TURKESTAN_AUTONOMY);
	public static final DeferredItem<Item> FLAG_OF_UHTUA = block(FlagsThatRepresentModBlocks.FLAG_OF_UHTUA);
	public static final DeferredItem<Item> FLAG_OF_VALAIS = block(FlagsThatRepresentModBlocks.FLAG_OF_VALAIS);
	public static final DeferredItem<Item> FLAG_OF_VIETNAM_EMPIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_VIETNAM_EMPIRE);
	public static final DeferredItem<Item> FLAG_OF_WURTTEMBERG_DUCHY = block(FlagsThatRepresentModBlocks.FLAG_OF_WURTTEMBERG_DUCHY);
	public static final DeferredItem<Item> FLAG_OF_BURGENLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_BURGENLAND);
	public static final DeferredItem<Item> FLAG_OF_CARINTHIA = block(FlagsThatRepresentModBlocks.FLAG_OF_CARINTHIA);
	public static final DeferredItem<Item> FLAG_OF_EISENSTADT = block(FlagsThatRepresentModBlocks.FLAG_OF_EISENSTADT);
	public static final DeferredItem<Item> FLAG_OF_GRAZ = block(FlagsThatRepresentModBlocks.FLAG_OF_GRAZ);
	public static final DeferredItem<Item> FLAG_OF_LOWER_AUSTRIA = block(FlagsThatRepresentModBlocks.FLAG_OF_LOWER_AUSTRIA);
	public static final DeferredItem<Item> FLAG_OF_SALZBURG = block(FlagsThatRepresentModBlocks.FLAG_OF_SALZBURG);
	public static final DeferredItem<Item> FLAG_OF_STYRIA = block(FlagsThatRepresentModBlocks.FLAG_OF_STYRIA);
	public static final DeferredItem<Item> FLAG_OF_TYROL = block(FlagsThatRepresentModBlocks.FLAG_OF_TYROL);
	public static final DeferredItem<Item> FLAG_OF_UPPER_AUSTRIA = block(FlagsThatRepresentModBlocks.FLAG_OF_UPPER_AUSTRIA);
	public static final DeferredItem<Item> FLAG_OF_VIENNA = block(FlagsThatRepresentModBlocks.FLAG_OF_VIENNA);
	public static final DeferredItem<Item> FLAG_OF_VORARLBERG = block(FlagsThatRepresentModBlocks.FLAG_OF_VORARLBERG);
	public static final DeferredItem<Item> FLAG_OF_WIENER_NEUSTADT = block(FlagsThatRepresentModBlocks.FLAG_OF_WIENER_NEUSTADT);
	public static final DeferredItem<Item> FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY = block(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY);
	public static final DeferredItem<Item> FLAG_OF_BEKTASHI_ORDER = block(FlagsThatRepresentModBlocks.FLAG_OF_BEKTASHI_ORDER);
	public static final DeferredItem<Item> FLAG_OF_KOMI_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_KOMI_VAR);
	public static final DeferredItem<Item> FLAG_OF_MATABELELAND = block(FlagsThatRepresentModBlocks.FLAG_OF_MATABELELAND);
	public static final DeferredItem<Item> FLAG_OF_PUNTLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_PUNTLAND);
	public static final DeferredItem<Item> FLAG_OF_RIF_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_RIF_REPUBLIC);
	public static final DeferredItem<Item> FLAG_OF_ABU_DHABI = block(FlagsThatRepresentModBlocks.FLAG_OF_ABU_DHABI);
	public static final DeferredItem<Item> FLAG_OF_AJMAN_DUBAI = block(FlagsThatRepresentModBlocks.FLAG_OF_AJMAN_DUBAI);
	public static final DeferredItem<Item> FLAG_OF_FUJAIRAH = block(FlagsThatRepresentModBlocks.FLAG_OF_FUJAIRAH);
	public static final DeferredItem<Item> FLAG_OF_RAS_AL_KHAIMAH = block(FlagsThatRepresentModBlocks.FLAG_OF_RAS_AL_KHAIMAH);
	public static final DeferredItem<Item> FLAG_OF_UMM_AL_QUWAIN = block(FlagsThatRepresentModBlocks.FLAG_OF_UMM_AL_QUWAIN);
	public static final DeferredItem<Item> FLAG_OF_NORWEGIAN_ANTARCTIC_DEPENDENCIES = block(FlagsThatRepresentModBlocks.FLAG_OF_NORWEGIAN_ANTARCTIC_DEPENDENCIES);
	public static final DeferredItem<Item> FLAG_OF_AFGHANISTAN_1987 = block(FlagsThatRepresentModBlocks.FLAG_OF_AFGHANISTAN_1987);
	public static final DeferredItem<Item> FLAG_OF_ANTIOCH_PRINCIPALITY = block(FlagsThatRepresentModBlocks.FLAG_OF_ANTIOCH_PRINCIPALITY);
	public static final DeferredItem<Item> FLAG_OF_ARGENTINE_CONFEDERATION = block(FlagsThatRepresentModBlocks.FLAG_OF_ARGENTINE_CONFEDERATION);
	public static final DeferredItem<Item> FLAG_OF_BRAZIL_EMPIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_BRAZIL_EMPIRE);
	public static final DeferredItem<Item> FLAG_OF_BRAZIL_UNITED_STATES = block(FlagsThatRepresentModBlocks.FLAG_OF_BRAZIL_UNITED_STATES);
	public static final DeferredItem<Item> FLAG_OF_CYPRUS_KINGDOM = block(FlagsThatRepresentModBlocks.FLAG_OF_CYPRUS_KINGDOM);
	public static final DeferredItem<Item> FLAG_OF_EDESSA_COUNTY = block(FlagsThatRepresentModBlocks.FLAG_OF_EDESSA_COUNTY);
	public static final DeferredItem<Item> FLAG_OF_GERMANY_ALLIED_OCCUPATION = block(FlagsThatRepresentModBlocks.FLAG_OF_GERMANY_ALLIED_OCCUPATION);
	public static final DeferredItem<Item> FLAG_OF_HONDURAS_2022 = block(FlagsThatRepresentModBlocks.FLAG_OF_HONDURAS_2022);
	public static final DeferredItem<Item> FLAG_OF_JABAL_SHAMMAR_EMIRATE = block(FlagsThatRepresentModBlocks.FLAG_OF_JABAL_SHAMMAR_EMIRATE);
	public static final DeferredItem<Item> FLAG_OF_KOREA_PEOPLES_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_KOREA_PEOPLES_REPUBLIC);
	public static final DeferredItem<Item> FLAG_OF_LIBYA_1977 = block(FlagsThatRepresentModBlocks.FLAG_OF_LIBYA_1977);
	public static final DeferredItem<Item> FLAG_OF_OTTOMAN_SYRIA = block(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_SYRIA);
	public static final DeferredItem<Item> FLAG_OF_PHILIPPINES_FOURTH_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_PHILIPPINES_FOURTH_REPUBLIC);
	public static final DeferredItem<Item> FLAG_OF_SELJUK_GREAT_EMPIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_SELJUK_GREAT_EMPIRE);
	public static final DeferredItem<Item> FLAG_OF_SYRIA_1980 = block(FlagsThatRepresentModBlocks.FLAG_OF_SYRIA_1980);
	public static final DeferredItem<Item> FLAG_OF_TREBIZOND_EMPIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_TREBIZOND_EMPIRE);
	public static final DeferredItem<Item> FLAG_OF_TRIPOLI_COUNTY = block(FlagsThatRepresentModBlocks.FLAG_OF_TRIPOLI_COUNTY);
	public static final DeferredItem<Item> FLAG_OF_BANSKA_BYSTRICA_REGION = block(FlagsThatRepresentModBlocks.FLAG_OF_BANSKA_BYSTRICA_REGION);
	public static final DeferredItem<Item> FLAG_OF_BRATISLAVA = block(FlagsThatRepresentModBlocks.FLAG_OF_BRATISLAVA);
	public static final DeferredItem<Item> FLAG_OF_BRATISLAVA_REGION = block(FlagsThatRepresentModBlocks.FLAG_OF_BRATISLAVA_REGION);
	public static final DeferredItem<Item> FLAG_OF_KOSICE_REGION = block(FlagsThatRepresentModBlocks.FLAG_OF_KOSICE_REGION);
	public static final DeferredItem<Item> FLAG_OF_NITRA_REGION = block(FlagsThatRepresentModBlocks.FLAG_OF_NITRA_REGION);
	public static final DeferredItem<Item> FLAG_OF_PRESOV_REGION = block(FlagsThatRepresentModBlocks.FLAG_OF_PRESOV_REGION);
	public static final DeferredItem<Item> FLAG_OF_TRENCIN_REGION = block(FlagsThatRepresentModBlocks.FLAG_OF_TRENCIN_REGION);
	public static final DeferredItem<Item> FLAG_OF_TRNAVA_REGION = block(FlagsThatRepresentModBlocks.FLAG_OF_TRNAVA_REGION);
	public static final DeferredItem<Item> FLAG_OF_ZILINA_REGION = block(FlagsThatRepresentModBlocks.FLAG_OF_ZILINA_REGION);
	public static final DeferredItem<Item> FLAG_OF_LISTENBOURG = block(FlagsThatRepresentModBlocks.FLAG_OF_LISTENBOURG);
	public static final DeferredItem<Item> FLAG_OF_SAN_ESCOBAR = block(FlagsThatRepresentModBlocks.FLAG_OF_SAN_ESCOBAR);
	/**
	 * Registering two fields against the same block would reuse the same path. DeferredRegister
	 * rejects a duplicate name, so that fails when this class initializes, not silently.
	 */
	public static final DeferredItem<Item> FLAG_OF_LIBYA_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_LIBYA_NAVAL);
	/**
	 * Generic helper for items that are not tied to a block. The factory receives the item
	 * properties and may return any Item subtype, and the returned holder keeps that subtype. The
	 * name becomes the path under "flags_that_represent", so it must be unique across this
	 * register, including the block-derived names.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier);
	}

	/**
	 * Shorthand for a block item with fresh default item properties. Every flag above goes through
	 * here, so all of them share vanilla defaults such as stack size. Per-item settings need the
	 * two-argument overload.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Main block-item path. The given properties reach the factory as prop, and the factory builds
	 * a plain BlockItem for the block. Placing the item therefore places exactly that block.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// The item id copies the block's path but takes the namespace of REGISTRY. For example, a
		// block registered as "flags_that_represent:flag_of_vienna" yields the item
		// "flags_that_represent:flag_of_vienna". block.get() sits inside the factory on purpose,
		// because at class-init time the block is not registered yet and resolving it eagerly
		// would throw. The factory runs later, during the registry event, after blocks are
		// registered. getId() is safe to call early because a deferred holder knows its key before
		// it is bound.
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), properties);
	}

}
