package com.zenmetec.stubs.server

import com.zenmetec.stubs.server.HttpApi.Companion.error
import com.zenmetec.stubs.server.HttpApi.Companion.ok
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the menu availability calls the app makes (PC backend smartconnect): categories
 * with available or unavailable items, dishes of a subcategory, dish search, and stock in/out of
 * a category, subcategory, dish or SKU. A dish is available unless it, its subcategory or its
 * category is out of stock.
 */
internal fun HttpApi.menuRoutes(state: BackendState) {
    fun menuOf(call: HttpApi.Call): JSONObject? = state.merchant(call.query("merchantId") ?: call.merchantKey)?.getJSONObject("menu")

    get("smartconnect/v2/categories/header") { call ->
        val merchant = state.merchant(call.query("merchantId") ?: call.merchantKey) ?: return@get error(404, "Merchant not found")
        val menu = merchant.getJSONObject("menu")
        val wantAvailable = call.queryInt("isAvail", 1) == 1
        val categories = menu.getJSONArray("categories").objects().mapNotNull { c ->
            val subs = c.getJSONArray("subCategories").objects().filter { s ->
                dishesOf(menu, c, s).any { available(menu, it) == wantAvailable }
            }
            if (subs.isEmpty()) null else JSONObject().put("id", c.getInt("id")).put("name", c.getString("name"))
                .put("sequence", c.getInt("sequence")).put("image", JSONObject.NULL).put("thumbnailImage", JSONObject.NULL)
                .put("subCategories", subs.map { s ->
                    JSONObject().put("id", s.getInt("id")).put("name", s.getString("name")).put("sequence", s.getInt("sequence"))
                        .put("categoryId", c.getInt("id")).put("viewType", 1).put("sliderLayout", false).put("firstItem", false)
                        .put("image", JSONObject.NULL).put("sectionLayout", JSONObject.NULL)
                        .put("stockOut", if (c.optBoolean("outOfStock") || s.optBoolean("outOfStock")) 1 else 0)
                }.toJsonArray())
        }
        ok(JSONArray().put(JSONObject().put("dishCategory", categories.toJsonArray()).put("dishUnCategory", JSONArray())
            .put("merchantName", state.config(merchant).getString("name")).put("total", categories.size)))
    }

    get("smartconnect/v2/categories/{categoryId}/{subCategoryId}/dishes/") { call ->
        val menu = menuOf(call) ?: return@get error(404, "Merchant not found")
        val category = menu.getJSONArray("categories").objects().firstOrNull { it.getInt("id").toString() == call.param("categoryId") }
            ?: return@get error(404, "Category not found")
        val sub = category.getJSONArray("subCategories").objects().firstOrNull { it.getInt("id").toString() == call.param("subCategoryId") }
            ?: return@get error(404, "Subcategory not found")
        val wantAvailable = call.queryInt("isAvail", 1) == 1
        ok(dishesOf(menu, category, sub).filter { available(menu, it) == wantAvailable }.map { d ->
            JSONObject().put("id", d.getInt("id")).put("name", d.getString("name")).put("description", d.optString("description"))
                .put("sequence", d.optInt("sequence")).put("image", JSONObject.NULL).put("has_stock", available(menu, d))
                .put("category_id", category.getInt("id")).put("category_name", category.getString("name"))
                .put("sub_category_id", sub.getInt("id")).put("sub_category_name", sub.getString("name"))
                .put("is_combo", false).put("is_max_order", false).put("max_qty_order_day", 0)
                .put("subCategoryStockOut", if (sub.optBoolean("outOfStock")) 1 else 0).put("skus", skus(d))
        }.toJsonArray())
    }

    get("smartconnect/v2/search/dishes") { call ->
        val menu = menuOf(call) ?: return@get error(404, "Merchant not found")
        val text = call.query("dishName").orEmpty()
        val categories = menu.getJSONArray("categories").objects().mapNotNull { c ->
            val subs = c.getJSONArray("subCategories").objects().mapNotNull { s ->
                val found = dishesOf(menu, c, s).filter { it.getString("name").contains(text, ignoreCase = true) }
                if (found.isEmpty()) null else JSONObject().put("subCategoryId", s.getInt("id")).put("subCategoryName", s.getString("name"))
                    .put("stockOut", if (s.optBoolean("outOfStock")) 1 else 0)
                    .put("dish", found.map { d ->
                        JSONObject().put("id", d.getInt("id")).put("name", d.getString("name")).put("description", d.optString("description"))
                            .put("sequence", d.optInt("sequence")).put("image", JSONObject.NULL).put("hasStock", available(menu, d))
                            .put("combo", false).put("isMaxOrder", false).put("maxQtyOrderDay", 0).put("skus", skus(d))
                    }.toJsonArray())
            }
            if (subs.isEmpty()) null else JSONObject().put("categoryId", c.getInt("id")).put("categoryName", c.getString("name"))
                .put("stockOut", if (c.optBoolean("outOfStock")) 1 else 0).put("subCategory", subs.toJsonArray())
        }
        ok(JSONArray().put(JSONObject().put("dishCategory", categories.toJsonArray()).put("dishUnCategory", JSONArray())))
    }

    post("pc-backend/api/dish/{status}") { call ->
        val out = when (call.param("status")) { "out" -> true; "in" -> false; else -> return@post error(400, "Unknown status") }
        val menu = state.merchant(call.body.optString("merchantKey"))?.getJSONObject("menu") ?: return@post error(404, "Merchant not found")
        val id = call.body.optInt("itemId")
        val categories = menu.getJSONArray("categories").objects()
        val target = when (call.body.optString("itemType")) {
            "CATEGORY" -> categories.firstOrNull { it.getInt("id") == id }
            "SUBCATEGORY" -> categories.flatMap { it.getJSONArray("subCategories").objects() }.firstOrNull { it.getInt("id") == id }
            "DISH" -> menu.getJSONArray("dishes").objects().firstOrNull { it.getInt("id") == id }
            "SKU" -> menu.getJSONArray("dishes").objects().flatMap { it.getJSONArray("skus").objects() }.firstOrNull { it.getInt("id") == id }
            else -> return@post error(400, "Unknown item type")
        } ?: return@post error(404, "Item $id not found")
        target.put("outOfStock", out).put("stockOutType", if (out) call.body.optString("stockOutType") else JSONObject.NULL)
            .put("untilDate", if (out) call.body.optString("untilDate") else JSONObject.NULL)
        ok("Stock updated")
    }
}

private fun dishesOf(menu: JSONObject, category: JSONObject, sub: JSONObject) =
    menu.getJSONArray("dishes").objects().filter { it.getInt("categoryId") == category.getInt("id") && it.getInt("subCategoryId") == sub.getInt("id") }

private fun available(menu: JSONObject, dish: JSONObject): Boolean {
    val category = menu.getJSONArray("categories").objects().first { it.getInt("id") == dish.getInt("categoryId") }
    val sub = category.getJSONArray("subCategories").objects().first { it.getInt("id") == dish.getInt("subCategoryId") }
    return !dish.optBoolean("outOfStock") && !sub.optBoolean("outOfStock") && !category.optBoolean("outOfStock") &&
        dish.getJSONArray("skus").objects().any { !it.optBoolean("outOfStock") }
}

private fun skus(dish: JSONObject): JSONArray = dish.getJSONArray("skus").objects().map { s ->
    JSONObject().put("id", s.getInt("id")).put("name", s.getString("name")).put("price", s.getDouble("price"))
        .put("is_available_in_tier", !s.optBoolean("outOfStock"))
}.toJsonArray()
