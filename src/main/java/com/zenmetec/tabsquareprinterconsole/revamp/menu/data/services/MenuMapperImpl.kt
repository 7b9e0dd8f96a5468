/*
 * Copies menu API responses into model objects field by field, with one method per nesting level.
 * A top-level call such as toCategoryHeader or toSearchDishesResponse walks the whole tree. Each
 * list goes through Kotlin's map to the next method down, which gives new lists of the same length
 * and order, until toSkusItem reaches the SKU leaves. The singleton holds no state, so calls can
 * run in any order and can be repeated on the same response. Besides copying, a few methods rename
 * fields or set values that the response does not supply.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.services

import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.CategoriesHeaderModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DataItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishCategoryItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishUnCategoryItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.GetDishesModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchDataItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchDishCategoryItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchDishModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchDishUnCategoryItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchDishesResponseModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchSubCategoryModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SkusItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SubCategoriesItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.UpdateStockModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses.CategoriesHeaderResponse
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses.DishResponse
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses.SearchDishesResponse
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses.SkusItem
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses.UpdateStockResponse

/**
 * A Kotlin object, so there is one shared instance. It has no fields, only mapping methods.
 */
object MenuMapperImpl : MenuMapper {
    /**
     * Only data is transformed. For example, data with two items gives a dataItem list of two
     * models in the same order, and an empty data list gives an empty one. total is copied as
     * given and is not recounted from the list size.
     */
    override fun toCategoryHeader(categoryHeaderResponse: CategoriesHeaderResponse): CategoriesHeaderModel {
        return CategoriesHeaderModel(
            timestamp = categoryHeaderResponse.timestamp,
            status = categoryHeaderResponse.status,
            message = categoryHeaderResponse.message,
            dataItem = categoryHeaderResponse.data.map { toDataItem(it) },
            total = categoryHeaderResponse.total
        )
    }

    /**
     * The categorised and uncategorised lists are mapped independently, so either one can be empty
     * while the other is not.
     */
    override fun toDataItem(dataItem: CategoriesHeaderResponse.DataItem): DataItemModel {
        return DataItemModel(
            dishCategoryItem = dataItem.dishCategory.map { toDishCategory(it) },
            dishUnCategoryItem = dataItem.dishUnCategory.map { toDishUnCategory(it) },
            merchantName = dataItem.merchantName
        )
    }

    /**
     * Sub-categories pass through toSubCategoriesItem, so every resulting sub-category model
     * starts without dishes.
     */
    override fun toDishCategory(dishCategoryItem: CategoriesHeaderResponse.DataItem.DishCategoryItem): DishCategoryItemModel {
        return DishCategoryItemModel(
            id = dishCategoryItem.id,
            sequence = dishCategoryItem.sequence,
            name = dishCategoryItem.name,
            image = dishCategoryItem.image,
            thumbnailImage = dishCategoryItem.thumbnailImage,
            subCategoriesItem = dishCategoryItem.subCategories.map { toSubCategoriesItem(it) },
            stockOut = dishCategoryItem.stockOut
        )
    }

    /**
     * Has the same fields as toSearchDishUnCategoryItem. Keep the two in step when a field is
     * added.
     */
    override fun toDishUnCategory(dishUnCategoryItem: CategoriesHeaderResponse.DataItem.DishUnCategoryItem): DishUnCategoryItemModel {
        return DishUnCategoryItemModel(
            id = dishUnCategoryItem.id,
            name = dishUnCategoryItem.name,
            image = dishUnCategoryItem.image,
            description = dishUnCategoryItem.description,
            isCombo = dishUnCategoryItem.isCombo,
            hasStock = dishUnCategoryItem.hasStock,
            sequence = dishUnCategoryItem.sequence,
            skusItem = dishUnCategoryItem.skus.map { toSkusItem(it) }
        )
    }

    /**
     * This response type gives no dishes for a sub-category. dishItem therefore starts as a new
     * empty ArrayList, and isHasDots and isLoadMore start false; none of these come from the
     * response. Each call creates its own list, so two models never share one.
     */
    override fun toSubCategoriesItem(subCategoriesItem: CategoriesHeaderResponse.DataItem.DishCategoryItem.SubCategoriesItem): SubCategoriesItemModel {
        return SubCategoriesItemModel(
            id = subCategoriesItem.id,
            categoryId = subCategoriesItem.categoryId,
            name = subCategoriesItem.name,
            image = subCategoriesItem.image,
            viewType = subCategoriesItem.viewType,
            sequence = subCategoriesItem.sequence,
            sectionLayout = subCategoriesItem.sectionLayout,
            sliderLayout = subCategoriesItem.sliderLayout,
            firstItem = subCategoriesItem.firstItem,
            stockOut = subCategoriesItem.stockOut,
            dishItem = ArrayList(),
            isHasDots = false,
            isLoadMore = false
        )
    }

    /**
     * The response id is stored as dishId, while the other models keep the name id. The category
     * and sub-category ids and names are copied alongside the dish. SKUs keep their order.
     */
    override fun toDishItem(dishItem: DishResponse.DishItem): DishItemModel {
        return DishItemModel(
            dishId = dishItem.id,
            categoryId = dishItem.categoryId,
            subCategoryId = dishItem.subCategoryId,
            categoryName = dishItem.categoryName,
            subCategoryName = dishItem.subCategoryName,
            name = dishItem.name,
            image = dishItem.image,
            description = dishItem.description,
            isCombo = dishItem.isCombo,
            hasStock = dishItem.hasStock,
            isMaxOrder = dishItem.isMaxOrder,
            maxQtyOrderDay = dishItem.maxQtyOrderDay,
            skusItem = dishItem.skus.map { toSkusItem(it) },
            sequence = dishItem.sequence,
            subCategoryStockOut = dishItem.subCategoryStockOut
        )
    }

    /**
     * Every mapping tree ends here. Price is copied without conversion.
     */
    override fun toSkusItem(skusItem: SkusItem): SkusItemModel {
        return SkusItemModel(
            id = skusItem.id,
            name = skusItem.name,
            price = skusItem.price,
            isAvailableInTier = skusItem.isAvailableInTier
        )
    }

    /**
     * Unlike the category and search responses, no total is read here. Only the envelope fields
     * and the mapped dish list are kept.
     */
    override fun toDishes(dishResponse: DishResponse): GetDishesModel {
        return GetDishesModel(
            timestamp = dishResponse.timestamp,
            status = dishResponse.status,
            message = dishResponse.message,
            dishItem = dishResponse.data.map { toDishItem(it) },
        )
    }

    /**
     * Only the status envelope is copied.
     */
    override fun toUpdateStock(updateStockResponse: UpdateStockResponse): UpdateStockModel {
        return UpdateStockModel(
            timestamp = updateStockResponse.timestamp,
            status = updateStockResponse.status,
            message = updateStockResponse.message
        )
    }

    /**
     * Mirrors toCategoryHeader for search results. Data is mapped item by item, and total is
     * copied rather than recounted.
     */
    override fun toSearchDishesResponse(searchDishesResponse: SearchDishesResponse): SearchDishesResponseModel {
        return SearchDishesResponseModel(
            timestamp = searchDishesResponse.timestamp,
            status = searchDishesResponse.status,
            message = searchDishesResponse.message,
            searchDataItem = searchDishesResponse.data.map { toSearchDataItem(it) },
            total = searchDishesResponse.total
        )
    }

    /**
     * Only the two lists are carried over; unlike toDataItem, no merchant name is set.
     */
    override fun toSearchDataItem(searchDataItem: SearchDishesResponse.SearchDataItem): SearchDataItemModel {
        return SearchDataItemModel(
            dishCategoryItem = searchDataItem.dishCategory.map { toSearchDishCategoryItem(it) },
            dishUnCategoryItem = searchDataItem.dishUnCategory.map { toSearchDishUnCategoryItem(it) }
        )
    }

    /**
     * The sub-category list comes from the response field subCategory and is mapped in order.
     */
    override fun toSearchDishCategoryItem(searchDishCategoryItem: SearchDishesResponse.SearchDataItem.SearchDishCategoryItem): SearchDishCategoryItemModel {
        return SearchDishCategoryItemModel(
            categoryId = searchDishCategoryItem.categoryId,
            categoryName = searchDishCategoryItem.categoryName,
            searchSubCategory = searchDishCategoryItem.subCategory.map { toSearchSubCategory(it) },
            stockOut = searchDishCategoryItem.stockOut
        )
    }

    override fun toSearchDishUnCategoryItem(searchDishUnCategoryItem: SearchDishesResponse.SearchDataItem.SearchDishUnCategoryItem): SearchDishUnCategoryItemModel {
        return SearchDishUnCategoryItemModel(
            id = searchDishUnCategoryItem.id,
            name = searchDishUnCategoryItem.name,
            image = searchDishUnCategoryItem.image,
            description = searchDishUnCategoryItem.description,
            isCombo = searchDishUnCategoryItem.isCombo,
            hasStock = searchDishUnCategoryItem.hasStock,
            sequence = searchDishUnCategoryItem.sequence,
            skusItem = searchDishUnCategoryItem.skus.map { toSkusItem(it) }
        )
    }

    /**
     * Unlike toSubCategoriesItem, the search response includes dishes, so the dish list is mapped
     * here instead of being left empty.
     */
    override fun toSearchSubCategory(searchSubCategory: SearchDishesResponse.SearchDataItem.SearchDishCategoryItem.SearchSubCategory): SearchSubCategoryModel {
        return SearchSubCategoryModel(
            subCategoryId = searchSubCategory.subCategoryId,
            subCategoryName = searchSubCategory.subCategoryName,
            searchDish = searchSubCategory.dish.map { toSearchDish(it) },
            stockOut = searchSubCategory.stockOut
        )
    }

    /**
     * The response field combo is stored as isCombo. stockOut and hasStock are both copied as
     * given, and neither is derived from the other.
     */
    override fun toSearchDish(searchDish: SearchDishesResponse.SearchDataItem.SearchDishCategoryItem.SearchSubCategory.SearchDish): SearchDishModel {
        return SearchDishModel(
            id = searchDish.id,
            name = searchDish.name,
            image = searchDish.image,
            description = searchDish.description,
            hasStock = searchDish.hasStock,
            isMaxOrder = searchDish.isMaxOrder,
            maxQtyOrderDay = searchDish.maxQtyOrderDay,
            sequence = searchDish.sequence,
            skusItem = searchDish.skus.map { toSkusItem(it) },
            isCombo = searchDish.combo,
            stockOut = searchDish.stockOut
        )
    }
}
