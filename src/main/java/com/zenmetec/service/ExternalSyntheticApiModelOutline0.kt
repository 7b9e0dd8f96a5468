package com.zenmetec.service
